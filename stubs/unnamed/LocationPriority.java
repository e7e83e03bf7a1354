package unnamed;

// Stand-in for com.google.android.gms.common.api.Api (the location API descriptor) under the renamed
// name LocationPriority; DEFAULT and api are the two names the files read for the one descriptor.
public final class LocationPriority {
    public static final LocationPriority DEFAULT = new LocationPriority("LocationServices.API");
    public static final LocationPriority api = DEFAULT;

    public final String name;

    public LocationPriority(String name) {
        this.name = name;
    }
}
