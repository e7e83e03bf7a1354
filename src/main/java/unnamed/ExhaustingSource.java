/*
 * Reads from the connection's source c while wrapping its timeout in a forwarding timeout created
 * in the constructor. Reads go straight to c; an IOException makes the connection call b.k() and
 * then closes the source before the exception is rethrown. Closing needs the connection in state
 * 5, is skipped in state 6, and throws in any other state.
 */
package unnamed;

import java.io.IOException;

public abstract class ExhaustingSource implements ew1 {
    public boolean closed;
    public final ig0 connection;

    public final eb0 timeout;

    public ExhaustingSource(ig0 connection) {
        this.connection = connection;
        eb0 forwardingTimeout = new eb0();
        forwardingTimeout.e = connection.c.a();
        timeout = forwardingTimeout;
    }

    @Override
    public final y42 a() {
        return timeout;
    }

    // Detaches the timeout and moves the connection from state 5 to the closed state 6.
    public final void closeSource() {
        if (connection.e == 6) return;
        if (connection.e != 5) {
            throw new IllegalStateException("state: " + connection.e);
        }

        // The delegate is swapped for y42.d before a() and b() run on the old one, so the source
        // no longer points at the old timeout afterwards.
        y42 delegate = timeout.e;
        timeout.e = y42.d;
        delegate.a();
        delegate.b();
        connection.e = 6;
    }

    public long n(hj sink, long byteCount) {
        try {
            return connection.c.n(sink, byteCount);
        } catch (Exception e) {
            // The underlying source may throw an undeclared IOException.
            if (e instanceof IOException) {
                connection.b.k();
                closeSource();
            }
            throw e;
        }
    }
}
