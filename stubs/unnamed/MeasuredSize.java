// Stand-in for Compose ui's Placeable (a measured child: its width and height in px), under the
// renamed name MeasuredSize.
package unnamed;

public class MeasuredSize {
    public int width;
    public int height;

    public MeasuredSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
