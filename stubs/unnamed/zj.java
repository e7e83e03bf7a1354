package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Stand-in for okio.ByteString under the obfuscated name zj: immutable bytes. a() is the size, d(i) a
// byte, g() the ASCII-lowercased copy, f(prefix, n) whether the first n bytes equal prefix's, i(buffer, n)
// writes the first n bytes to a Buffer (hj).
public final class zj {
    public final byte[] data;

    public zj(byte[] data) {
        this.data = data;
    }

    public static zj of(String text) {
        return new zj(text.getBytes(StandardCharsets.UTF_8));
    }

    public int a() {
        return data.length;
    }

    public byte d(int index) {
        return data[index];
    }

    public zj g() {
        byte[] lower = null;
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            if (b >= 'A' && b <= 'Z') {
                if (lower == null) {
                    lower = data.clone();
                }
                lower[i] = (byte) (b + ('a' - 'A'));
            }
        }
        return lower == null ? this : new zj(lower);
    }

    public boolean f(zj prefix, int byteCount) {
        if (byteCount > data.length || byteCount > prefix.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != prefix.data[i]) {
                return false;
            }
        }
        return true;
    }

    public void i(hj buffer, int byteCount) {
        buffer.write(data, 0, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zj && Arrays.equals(data, ((zj) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
