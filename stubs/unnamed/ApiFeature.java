package unnamed;

import com.google.android.gms.common.Feature;

// Stand-in for com.google.android.gms.common.Feature as the files read it (a public name and a version)
// under the renamed name ApiFeature; of() converts the real features a BaseGmsClient reports.
public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }

    public static ApiFeature[] of(Feature[] features) {
        if (features == null) {
            return null;
        }
        ApiFeature[] result = new ApiFeature[features.length];
        for (int i = 0; i < features.length; i++) {
            result[i] = new ApiFeature(features[i].getName(), features[i].getVersion());
        }
        return result;
    }
}
