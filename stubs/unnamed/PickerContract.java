package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

// Stand-in for androidx.activity's ActivityResultContracts under the renamed name PickerContract;
// kind 0 is GetContent (the input is a MIME type, the result the picked content Uri or null).
public final class PickerContract {
    public final int kind;

    public PickerContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
