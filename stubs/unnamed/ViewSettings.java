// Stand-in for Compose ui's ViewConfiguration as the handwriting gestures take it, under the renamed name
// ViewSettings; HandwritingGestureHandler only passes it on.
package unnamed;

public class ViewSettings {
}
