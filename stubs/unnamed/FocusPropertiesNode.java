package unnamed;

// Stand-in for Compose UI's FocusPropertiesModifierNode under the renamed name FocusPropertiesNode.
public interface FocusPropertiesNode {
}
