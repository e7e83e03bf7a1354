// Stand-in for Compose runtime's operation arguments (obfuscated name wc0): d(i) is the i-th object
// argument of the operation being run.
package unnamed;

public class wc0 {
    public final Object[] objects;

    public wc0(Object[] objects) {
        this.objects = objects;
    }

    public Object d(int index) {
        return objects[index];
    }
}
