package unnamed;

// Stand-in for okhttp3.internal.http2.Huffman's tables under the obfuscated name jh0 (a codes, b code
// lengths). RFC 7541's Huffman table is not reproduced here: every byte gets an 8-bit length, so an
// encoded string is never shorter than the plain one and HpackEncoder always sends strings as literals,
// which HPACK allows; the codes are then never written.
public final class jh0 {
    public static final int[] a = new int[256];
    public static final byte[] b = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            a[i] = i;
            b[i] = 8;
        }
    }

    private jh0() {
    }
}
