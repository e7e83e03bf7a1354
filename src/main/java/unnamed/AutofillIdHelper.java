package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

/**
 * Static access to a view's autofill id.
 */
public abstract class AutofillIdHelper {
    /**
     * View.getAutofillId exists only from API level 26; a null view throws.
     */
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
