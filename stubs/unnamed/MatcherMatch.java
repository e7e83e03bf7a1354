package unnamed;

import java.util.regex.Matcher;

// Stand-in for kotlin.text's MatcherMatchResult under the renamed name MatcherMatch: one regex match of
// input, as the first-commit ValueHolder (kotlin.text.MatchResult); its value is the matched text.
public final class MatcherMatch implements ValueHolder {
    private final Matcher matcher;

    public MatcherMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    @Override
    public Object getValue() {
        return matcher.group();
    }
}
