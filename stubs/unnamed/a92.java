package unnamed;

// Stand-in for a Compose UI event source under the obfuscated name a92: e is the value kept for its
// target; a observes it with an action and a callback. The text stand-in sends no such events, so a
// returns at once.
public class a92 {
    public Object e;

    public Object a(a9 action, vg callback, Object continuation) {
        return l82.a;
    }
}
