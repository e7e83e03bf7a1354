package unnamed;

// PlaceStatusCoroutine's name for the type catalogue (MarkerRegistry): find is lookup.
public final class PlaceTypes {
    private PlaceTypes() {
    }

    public static MarkerSpec find(String type) {
        return MarkerRegistry.lookup(type);
    }
}
