// Stand-in for kotlinx.collections.immutable's persistent hash map builder as ChildrenMeasurePolicy
// takes it, under the renamed name MapRoot (the same builder as MapBuilder).
package unnamed;

public class MapRoot extends MapBuilder {
}
