// Stand-in for Compose foundation's text field state as the handwriting gestures see it, under the renamed name
// EditorState; HandwritingGestureHandler only passes it on.
package unnamed;

public class EditorState {
}
