/*
 * Builds, once at class load, a fixed map from each vector converter to a float threshold. The
 * int, int-size and int-offset converters get 1, the float converter gets 0.01, the rect, size and
 * offset converters get 0.5, and the two dp converters get 0.1.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultTokenScales {
    /**
     * Keyed by converter instance, so lookups find a value only for these nine converters.
     */
    public static final Map thresholds;

    static {
        KeyValuePair[] entries = new KeyValuePair[9];
        TwoWayConverter intConverter = VectorConverters.intConverter;
        // One boxed value is shared by all entries that have the same threshold.
        Float one = 1.0F;
        entries[0] = new KeyValuePair(intConverter, one);
        TwoWayConverter intSizeConverter = VectorConverters.intSizeConverter;
        entries[1] = new KeyValuePair(intSizeConverter, one);
        TwoWayConverter intOffsetConverter = VectorConverters.intOffsetConverter;
        entries[2] = new KeyValuePair(intOffsetConverter, one);
        TwoWayConverter floatConverter = VectorConverters.floatConverter;
        Float hundredth = 0.01F;
        entries[3] = new KeyValuePair(floatConverter, hundredth);
        TwoWayConverter rectConverter = VectorConverters.rectConverter;
        Float half = 0.5F;
        entries[4] = new KeyValuePair(rectConverter, half);
        TwoWayConverter sizeConverter = VectorConverters.sizeConverter;
        entries[5] = new KeyValuePair(sizeConverter, half);
        TwoWayConverter offsetConverter = VectorConverters.offsetConverter;
        entries[6] = new KeyValuePair(offsetConverter, half);
        TwoWayConverter dpConverter = VectorConverters.dpConverter;
        Float tenth = 0.1F;
        entries[7] = new KeyValuePair(dpConverter, tenth);
        TwoWayConverter dpOffsetConverter = VectorConverters.dpOffsetConverter;
        entries[8] = new KeyValuePair(dpOffsetConverter, tenth);
        thresholds = MapBuilders.mapOf(entries);
    }
}
