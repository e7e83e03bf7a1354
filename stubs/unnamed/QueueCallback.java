package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the report-fully-drawn callback that androidx.activity's FullyDrawnReporter (here
// TaskQueue) receives: a Kotlin Function0.
public interface QueueCallback extends Function0 {
}
