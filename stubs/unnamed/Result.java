package unnamed;

// Stand-in for the result type Callback.onResult receives (Google Play services' api.Result, under the
// renamed name Result); no member is called.
public interface Result {
}
