package unnamed;

// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the name the view-tree lookup tests for;
// the same thing as ScopeOwner, so MainActivity's cast of the found owner holds.
public interface ViewModelStoreOwner extends ScopeOwner {
}
