package unnamed;

// Stand-in for Compose UI's SystemFontFamily (the built-in families such as SansSerif); the text stand-in
// shows no fonts.
public abstract class BuiltInFontFamily {
}
