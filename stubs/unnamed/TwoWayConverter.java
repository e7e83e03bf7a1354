// Stand-in for Compose animation's TwoWayConverter (a type's conversion to and from an animation
// vector), under the renamed name TwoWayConverter; the files use it as a key or pass it along.
package unnamed;

public class TwoWayConverter {
    public final String type;

    public TwoWayConverter(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TwoWayConverter(" + type + ")";
    }
}
