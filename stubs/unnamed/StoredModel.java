package unnamed;

// Stand-in for androidx.lifecycle.ViewModel as the view-model store keeps it, under the renamed name
// StoredModel: a real ViewModel; clear() runs its onCleared.
public abstract class StoredModel extends androidx.lifecycle.ViewModel {
    public void clear() {
        onCleared();
    }
}
