package unnamed;

// Stand-in for Google Play services' list of Google release certificates under the renamed name
// TrustedSignatures. Google's certificates are not reproduced here; the one entry matches no package, so
// every package counts as untrusted, as on a device without Google Play services.
public final class TrustedSignatures {
    public static final KnownSignature[] ALL = {new KnownSignature(new byte[0])};

    private TrustedSignatures() {
    }
}
