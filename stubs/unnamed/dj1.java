package unnamed;

// Stand-in for kotlin.text.Regex under the obfuscated name dj1, over the served kotlin Regex.
public final class dj1 {
    public final kotlin.text.Regex regex;

    public dj1(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
