/*
 * Holds a default size from SizeEncoder.encode and zero default flags.
 */
package unnamed;

public abstract class VoiceDefaults {

    public static final long defaultSize = SizeEncoder.encode(0, 0, 15);
    public static final int defaultFlags = 0;

}
