package unnamed;

// Stand-in for okio.Timeout under the obfuscated name y42 (the same thing as Timeout): a() clears the
// timeout, b() clears the deadline; d is NONE, which neither times out nor can be changed.
public class y42 extends Timeout {
    public static final y42 d = new y42() {
        @Override
        public void a() {
        }

        @Override
        public void b() {
        }
    };

    public void a() {
        timeoutNanos = 0L;
    }

    public void b() {
        hasDeadline = false;
    }
}
