package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Stand-in for com.google.android.gms.common.api.ApiException under the obfuscated name ed; it is the
// real exception.
public class ed extends ApiException {
    public ed(Status status) {
        super(status);
    }
}
