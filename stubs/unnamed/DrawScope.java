package unnamed;

// Stand-in for Compose UI's DrawScope under the renamed name DrawScope, with the members DrawFunction calls.
// The text renderer draws nothing, so no scope is made and drawPath draws nothing.
public interface DrawScope {
    long getSize();

    float toPx(float dp);

    // The draw context (the files read it as a StateHolder).
    <T> T getDrawContext();

    // drawPath(path, color, style = ..., the rest default)
    static void drawPathWithDefaults(DrawScope scope, PathBuilder path, long color, Object style, int defaults) {
    }
}
