package unnamed;

// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions under the renamed name
// MainLooperHolder; looper and instance are the two names the files read for the one instance.
public final class MainLooperHolder {
    public static final MainLooperHolder instance = new MainLooperHolder();
    public static final MainLooperHolder looper = instance;
}
