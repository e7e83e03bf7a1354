package unnamed;

// Stand-in for Compose foundation's KeyboardActionScope (the receiver of a text field's keyboard
// actions) under the renamed name ActionScope.
public interface ActionScope {
}
