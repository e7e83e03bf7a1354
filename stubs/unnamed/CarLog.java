// Stand-in for the car library's error logging (Log.e under its tag), under the renamed name CarLog.
package unnamed;

import android.util.Log;

public final class CarLog {
    private CarLog() {
    }

    public static void error(String message) {
        Log.e("CarApp", message);
    }
}
