package unnamed;

// Stand-in for Compose UI's Owner (what a layout node is attached to) under the renamed name NodeOwner.
public interface NodeOwner {
}
