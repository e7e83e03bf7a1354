package unnamed;

import java.util.Arrays;

// Stand-in for Google Play services' GoogleCertificates.CertData under the renamed name KnownSignature:
// a signing certificate's bytes, equal to any other KnownSignature with the same bytes.
public class KnownSignature {
    public final byte[] bytes;

    public KnownSignature(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KnownSignature && Arrays.equals(bytes, ((KnownSignature) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
