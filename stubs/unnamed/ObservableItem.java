package unnamed;

// Stand-in for Compose UI's WindowInfo (is the window focused), under the renamed name ObservableItem.
public interface ObservableItem {
    boolean isEnabled();
}
