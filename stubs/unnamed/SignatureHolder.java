package unnamed;

// Stand-in for Google Play services' certificate wrapper of an installed package's signature under the
// renamed name SignatureHolder.
public class SignatureHolder extends KnownSignature {
    public SignatureHolder(byte[] bytes) {
        super(bytes);
    }
}
