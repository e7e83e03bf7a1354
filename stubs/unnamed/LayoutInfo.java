// Stand-in for kotlinx.collections.immutable's persistent hash map builder as NodeIterator takes it,
// under the renamed name LayoutInfo (the same builder as MapBuilder).
package unnamed;

public class LayoutInfo extends MapBuilder {
}
