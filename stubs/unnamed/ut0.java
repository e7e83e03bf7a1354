package unnamed;

// Stand-in for Google Play services' ListenerHolder.ListenerKey under the obfuscated name ut0 (the same
// thing as ListenerKey).
public class ut0 {
}
