// Stand-in for Compose ui's window (dialog/popup) properties, under the renamed name WindowOptions;
// ViewWindowHelper takes it and reads nothing from it.
package unnamed;

public final class WindowOptions {
}
