package unnamed;

// Stand-in for Compose UI's PasswordVisualTransformation, under the obfuscated name hb1: the field shows dots.
public final class hb1 implements nb2 {
}
