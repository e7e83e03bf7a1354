package unnamed;

// Stand-in for kotlinx.coroutines.ChildJob under the renamed name ChildJob.
public interface ChildJob extends kotlinx.coroutines.ChildJob {
}
