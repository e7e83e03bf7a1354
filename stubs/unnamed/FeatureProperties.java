// Stand-in for MapLibre Android's GeoJsonOptions (a map of GeoJSON source options such as
// lineMetrics), under the renamed name FeatureProperties.
package unnamed;

import java.util.HashMap;

public class FeatureProperties extends HashMap<String, Object> {
}
