// Stand-in for Compose runtime's change-list Operation (obfuscated name c91): how many int and object
// parameters an operation takes, the step it performs (a), and its parameters' names for debugging (c).
package unnamed;

public abstract class c91 {
    public final int ints;
    public final int objects;
    public final int possibility;

    public c91(int ints, int objects, int possibility) {
        this.ints = ints;
        this.objects = objects;
        this.possibility = possibility;
    }

    public abstract void a(wc0 arguments, hd applier, zu1 slots, i6 effects);

    public String c(int index) {
        return "object" + index;
    }
}
