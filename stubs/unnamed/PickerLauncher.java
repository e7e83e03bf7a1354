package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

// Stand-in for activity-compose's ManagedActivityResultLauncher under the renamed name PickerLauncher:
// launch starts the contract's activity for a result from the composition's Activity; the host hands the
// result back through deliver, which passes the parsed result to the latest callback.
public final class PickerLauncher extends PhotoPicker {
    static final int REQUEST_CODE = 0x5e1;
    // The launcher waiting for a result (one picker is open at a time).
    static PickerLauncher pending;

    final PickerContract contract;
    final Context context;
    ResultCallback callback;

    PickerLauncher(PickerContract contract, Context context) {
        this.contract = contract;
        this.context = context;
    }

    @Override
    public void launch(Object input) {
        pending = this;
        ((Activity) context).startActivityForResult(contract.createIntent(context, input), REQUEST_CODE);
    }

    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        PickerLauncher launcher = pending;
        if (requestCode != REQUEST_CODE || launcher == null) {
            return false;
        }
        pending = null;
        launcher.callback.accept(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
