package unnamed;

import java.util.HashMap;

// Stand-in for the packed-key shortcut map KeyBindings fills (library not identified), under the renamed
// name KeyMap: packed key pair -> binding.
public class KeyMap extends HashMap {
}
