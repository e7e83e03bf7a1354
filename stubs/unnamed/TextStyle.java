package unnamed;

// Stand-in for Compose UI's TextStyle under the renamed name TextStyle (see b42).
public class TextStyle extends b42 {
    TextStyle(long color, long fontSize, Object fontWeight, int textAlign) {
        super(color, fontSize, fontWeight, textAlign);
    }
}
