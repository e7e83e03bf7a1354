package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts the bytes read into counter and reports counter over expected to the listener. With no
 * positive expected length nothing is reported. The fraction never goes past 1.
 */
public final class ProgressInputStream extends FilterInputStream {
    public final ni1 counter;
    public final ProgressListener listener;
    public final long expected;

    public ProgressInputStream(ni1 counter, ProgressListener listener, long expected, InputStream in) {
        super(in);
        this.counter = counter;
        this.listener = listener;
        this.expected = expected;
    }

    @Override
    public final int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            advance(1);
        }
        return b;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        if (read > 0) {
            advance(read);
        }
        return read;
    }

    private void advance(long read) {
        counter.a += read;
        if (listener != null && expected > 0L) {
            float fraction = (float) counter.a / (float) expected;
            listener.onProgress(fraction > 1.0f ? 1.0f : fraction);
        }
    }
}
