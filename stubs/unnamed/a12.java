package unnamed;

// Stand-in for Compose foundation's gesture loop block under the obfuscated name a12 (kind 0), handed to
// wm0.x.
public final class a12 {
    public final dw scope;
    public final nc0 action;
    public final kc0 callback;
    public final of1 options;
    public final int kind;

    public a12(dw scope, nc0 action, kc0 callback, of1 options, mu completion, int kind) {
        this.scope = scope;
        this.action = action;
        this.callback = callback;
        this.options = options;
        this.kind = kind;
    }
}
