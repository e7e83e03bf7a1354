// Stand-in for Compose foundation's text selection manager, under the renamed name
// SelectionController; HandwritingGestureHandler only passes it on.
package unnamed;

public class SelectionController {
}
