package unnamed;

// Stand-in for com.google.android.gms.tasks.TaskExecutors under the obfuscated name k12: a is the direct
// executor.
public final class k12 {
    public static final ve0 a = new ve0();

    private k12() {
    }
}
