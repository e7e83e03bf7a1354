package unnamed;

// Stand-in for Compose UI's FocusManager under the renamed name FocusController (LocalFocusManager's
// value); the text renderer keeps no focus, so it has no members.
public class FocusController {
}
