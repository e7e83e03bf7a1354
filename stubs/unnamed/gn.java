package unnamed;

// Stand-in for Compose foundation's text field focus collector under the obfuscated name gn (kind 1): on
// each value it would open or close the input session; the text stand-in shows no keyboard.
public final class gn implements FlowCollector {
    public final zr0 state;
    public final e32 service;
    public final u22 value;
    public final yh0 options;
    public final int kind;

    public gn(zr0 state, e32 service, u22 value, yh0 options, int kind) {
        this.state = state;
        this.service = service;
        this.value = value;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return l82.a;
    }
}
