package unnamed;

// Stand-in for androidx.lifecycle.ViewModel under the renamed name ViewModelBase; the same thing as
// StoredModel (a real ViewModel).
public abstract class ViewModelBase extends StoredModel {
}
