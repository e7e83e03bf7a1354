// Stand-in for Compose foundation's Selection.AnchorInfo (one end of a text selection), under the
// renamed name SelectionAnchor; Selection only holds and compares it.
package unnamed;

public final class SelectionAnchor {
}
