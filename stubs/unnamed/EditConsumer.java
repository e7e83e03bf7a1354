// Stand-in for Compose foundation's edit-command sink of a text input session, under the renamed name
// EditConsumer; HandwritingGestureHandler only passes it on.
package unnamed;

public class EditConsumer {
}
