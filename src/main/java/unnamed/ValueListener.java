/*
 * Attachable listener notified through onValueChanged with a ValueEvent.
 */
package unnamed;

public interface ValueListener extends Attachable {
    void onValueChanged(ValueEvent valueEvent);
}
