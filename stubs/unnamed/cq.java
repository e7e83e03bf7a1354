package unnamed;

// Stand-in for kotlinx.coroutines' CompletedContinuation marker under the obfuscated name cq (e is the
// value a released frame keeps in place of its intercepted continuation).
public final class cq {
    public static final mu e = new mu() {
        @Override
        public tv e() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };

    private cq() {
    }
}
