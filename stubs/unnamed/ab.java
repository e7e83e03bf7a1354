package unnamed;

// Stand-in for a Google Play services client binding (the connected service interface a remote call
// receives) under the obfuscated name ab; no member is called.
public class ab {
}
