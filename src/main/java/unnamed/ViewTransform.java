/*
 * Mutable view state that starts at full alpha and scale, zero rotation and elevation 8.
 */
package unnamed;

public final class ViewTransform {
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public float rotation;
    public float elevation = 8f;
    public long timestamp = TimeDefaults.DEFAULT;
}
