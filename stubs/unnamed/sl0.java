package unnamed;

// Stand-in for kotlinx.coroutines.Job under the obfuscated name sl0: a handle on the job of a context
// (e01.F), kept and compared by identity.
public final class sl0 {
    public final kotlinx.coroutines.Job job;

    public sl0(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
