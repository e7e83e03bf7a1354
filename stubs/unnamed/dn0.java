package unnamed;

// Stand-in for Compose foundation's KeyboardActions (onDone, onGo, onNext, onPrevious, onSearch, onSend),
// under the obfuscated name dn0.
public final class dn0 {
    // KeyboardActions.Default
    public static final dn0 g = new dn0(null, null, null, null, null, null);

    public final Object onDone;
    public final Object onGo;
    public final Object onNext;
    public final Object onPrevious;
    public final Object onSearch;
    public final Object onSend;

    public dn0(Object onDone, Object onGo, Object onNext, Object onPrevious, Object onSearch, Object onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }
}
