package unnamed;

// Stand-in for okhttp's Http1ExchangeCodec under the obfuscated name ig0: the response source c, the
// codec state e (5 = reading the response body, 6 = closed) and the connection b.
public class ig0 {
    public final Connection b;
    public final ew1 c;
    public int e;

    public ig0(Connection connection, ew1 source) {
        this.b = connection;
        this.c = source;
    }

    // okhttp's RealConnection: k() stops new exchanges on it after an I/O failure.
    public static class Connection {
        public boolean noNewExchanges;

        public void k() {
            noNewExchanges = true;
        }
    }
}
