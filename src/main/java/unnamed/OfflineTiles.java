/*
 * Builds an offline map pack definition. The main box's deepest zoom is the highest of 11 to 14
 * whose summed tile count stays within 12000, and it is stored from zoom 0 to that level. Extra
 * boxes cover the chosen level plus one through 14. Tile indices come from the standard Web
 * Mercator formulas. initOfflineManager configures the MapLibre OfflineManager once, using
 * OfflinePackManager.debugLogging as the done flag, and sets a tile limit of 24000.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.offline.OfflineManager;

public final class OfflineTiles {

    public static final PackInfo createRegionDefinition(OfflineTiles offlineTiles, String str, String str2, String str3, String str4, double d, double d2, double d3, double d4, double[]... dArr) {
        // Fallback zoom when no level from 11 to 14 fits the 12000 tile budget.
        int i = 11;
        for (int i2 = 11; i2 < 15; i2++) {
            // Tile counts for each zoom the progression yields between 0 and i2 are added into j.
            IntProgressionIterator it = (IntProgressionIterator) new IntProgression(0, i2, 1).iterator();
            long j = 0;
            while (it.hasNext) {
                int nextInt = it.nextInt();
                // The arguments read as south, west, north, east; tile y grows southward, so the south row is the larger.
                j += ((lonToTileX(d4, nextInt) - lonToTileX(d2, nextInt)) + 1) * ((latToTileY(d, nextInt) - latToTileY(d3, nextInt)) + 1);
            }
            // The loop never breaks, so the last fitting i2 wins; counts grow with zoom, making
            // this the deepest level within budget.
            if (j <= 12000) {
                i = i2;
            }
        }
        List arrayList = EmptyList.INSTANCE;
        // At zoom 14 the main box already reaches the top level, so no extra boxes are added.
        if (i < 14) {
            arrayList = new ArrayList(dArr.length);
            for (double[] dArr2 : dArr) {
                // Each array must hold at least four values, read in the same south, west, north,
                // east order as the main box.
                arrayList.add(new PackBounds(dArr2[0], dArr2[1], dArr2[2], dArr2[3], i + 1, 14));
            }
        }
        return new PackInfo(str, new LocalizedName(str2, str3, str4), CollectionJoiner.join(MapUiUtilsKt.singletonListOf(new PackBounds(d, d2, d3, d4, 0, i)), arrayList));
    }

    public static void initOfflineManager(Context context) {
        if (OfflinePackManager.debugLogging) {
            return;
        }
        OfflinePackManager.debugLogging = true;
        OfflineManager manager = OfflineManager.Companion.getInstance(context);
        manager.c(new DefaultOfflineCallback());
        manager.setOfflineMapboxTileCountLimit(24000L);
    }

    public static long lonToTileX(double d, int i) {
        // Example: longitude 0 at zoom 1 gives (180/360)·2 = 1, tile 1; longitude −180 gives tile
        // 0.
        return (long) Math.floor(((d + 180.0d) / 360.0d) * (1 << i));
    }

    public static long latToTileY(double d, int i) {
        double radians = Math.toRadians(d);
        double tan = Math.tan(radians);
        // Mercator y as ln(sec + tan), scaled by π; at latitude 0 this is 0, so the row is
        // (1/2)·2^zoom, the middle row.
        double log = Math.log((1.0d / Math.cos(radians)) + tan) / Math.PI;
        return (long) Math.floor(((1.0d - log) / 2.0d) * (1 << i));
    }
}
