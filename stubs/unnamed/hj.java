package unnamed;

import java.util.Arrays;

// Stand-in for okio.Buffer under the obfuscated name hj: a growable byte queue. e_2 is its size, u writes
// one byte, e(n) reads n bytes as a ByteString (zj).
public class hj {
    public byte[] data = new byte[64];
    public int head;
    public long e_2;

    public void u(int b) {
        ensure(1);
        data[head + (int) e_2] = (byte) b;
        e_2++;
    }

    public void write(byte[] source, int offset, int count) {
        ensure(count);
        System.arraycopy(source, offset, data, head + (int) e_2, count);
        e_2 += count;
    }

    public zj e(long byteCount) {
        if (byteCount < 0 || byteCount > e_2) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        byte[] bytes = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        e_2 -= byteCount;
        return new zj(bytes);
    }

    private void ensure(int extra) {
        int needed = head + (int) e_2 + extra;
        if (needed > data.length) {
            byte[] grown = new byte[Math.max(needed, data.length * 2)];
            System.arraycopy(data, head, grown, 0, (int) e_2);
            data = grown;
            head = 0;
        }
    }
}
