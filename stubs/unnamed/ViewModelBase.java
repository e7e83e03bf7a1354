package unnamed;

// Stand-in for androidx.lifecycle.ViewModel under the renamed name ViewModelBase; it is the real one.
public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
}
