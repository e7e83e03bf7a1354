package unnamed;

// Stand-in for kotlin.text.Regex under the renamed name IntegrityConstants (the files also use the
// name for IntegrityCrypto's companion reference, which holds one): a whole-input pattern match.
public final class IntegrityConstants {
    public final java.util.regex.Pattern nativePattern;

    public IntegrityConstants(String pattern) {
        this.nativePattern = java.util.regex.Pattern.compile(pattern);
    }

    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }

    // The obfuscated name PackDownloadJob calls matches by.
    public boolean a(CharSequence input) {
        return matches(input);
    }
}
