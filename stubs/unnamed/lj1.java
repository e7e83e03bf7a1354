package unnamed;

// Stand-in for Google Play services' RemoteCall under the obfuscated name lj1: runs a call on the bound
// client and completes the source (failures are thrown unchecked).
public interface lj1 {
    void accept(Object client, Object source);
}
