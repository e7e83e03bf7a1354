package unnamed;

import com.google.android.gms.common.api.Status;

// Stand-in for com.google.android.gms.common.api.ResolvableApiException under the obfuscated name vk1: an
// ApiException whose status carries a resolution.
public class vk1 extends ed {
    public vk1(Status status) {
        super(status);
    }
}
