package unnamed;

import androidx.lifecycle.ViewModelStore;

// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the renamed name ScopeOwner; the store
// (PackStateMap) is a real androidx ViewModelStore, so androidx's ViewModelProvider works on it.
public interface ScopeOwner extends androidx.lifecycle.ViewModelStoreOwner {
    PackStateMap getScope();

    @Override
    default ViewModelStore getViewModelStore() {
        return getScope();
    }
}
