/*
 * Builds a semantics tree over layout nodes. Children are found by walking layout children and
 * stopping at each one whose B passes f(8). A node is merging when mergingEnabled and config.e are
 * both set, and then its children's properties are folded into a copied config. Fake nodes made by
 * copyWithSelector have no layout subtree of their own, keep the creating node as parent, and
 * borrow its coordinator for bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SemanticsNode {
    public final LayoutNodeBase layoutNode;
    public final boolean mergingEnabled;
    public final LayoutNode owner;
    public final SemanticsConfiguration config;
    public final int id;
    public boolean isFake;
    public SemanticsNode parent;

    public SemanticsNode(LayoutNodeBase layoutNodeBase, boolean mergingEnabled, LayoutNode outerLayoutNode, SemanticsConfiguration semanticsConfiguration) {
        this.layoutNode = layoutNodeBase;
        this.mergingEnabled = mergingEnabled;
        this.owner = outerLayoutNode;
        this.config = semanticsConfiguration;
        // The id is taken from the owner's e.
        this.id = outerLayoutNode.e;
    }

    // flag bit 1 passes !mergingEnabled as the first argument, flag bit 2 passes false as the second
    public static List getChildren$default(SemanticsNode semanticsNode, int i) {
        // isLeaf passes 4, which sets neither bit, so the call becomes getChildren(false, true).
        return semanticsNode.getChildren((i & 1) != 0 ? !semanticsNode.mergingEnabled : false, (i & 2) == 0);
    }

    /**
     * Depth-first walk that skips children for which E() is false or L is true. A child passing
     * B.f(8) becomes a node, and its subtree is not entered. Any other child is searched through,
     * so its descendants are added in its place, in layout order.
     */
    public final void collectNodes(LayoutNode node, ArrayList children) {
        NodeVector childVector = node.u();
        int size = childVector.size;
        // The do-while needs this guard, and an empty vector adds nothing.
        if (size > 0) {
            Object[] content = childVector.content;
            int i = 0;
            do {
                LayoutNode child = (LayoutNode) content[i];
                if (child.E() && !child.L) {
                    if (child.B.f(8)) {
                        children.add(LayoutUtils.toSemanticsNode(child, this.mergingEnabled));
                    } else {
                        collectNodes(child, children);
                    }
                }
                i++;
            } while (i < size);
        }
    }

    /**
     * Recurses through children. A merging child is added but not entered. A child whose config.f
     * is set is neither added nor entered.
     */
    public final void collectMergedNodes(ArrayList mergedNodes) {
        List<SemanticsNode> children = fetchChildren(false);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode semanticsNode = children.get(i);
            if (semanticsNode.isMergingSemantics()) {
                mergedNodes.add(semanticsNode);
            } else if (!semanticsNode.config.f) {
                semanticsNode.collectMergedNodes(mergedNodes);
            }
        }
    }

    /**
     * Returns Bounds.EMPTY when there is no coordinator or N0().p is false. Otherwise it returns
     * the window bounds from MapUiUtilsKt.
     */
    public final Bounds boundsInWindow() {
        Bounds EMPTY;
        LayoutCoordinates coordinator = getCoordinator();
        LayoutCoordinates attach = coordinator;
        if (attach != null) {
            if (!attach.N0().p) {
                coordinator = null;
            }
            if (coordinator != null) {
                EMPTY = MapUiUtilsKt.windowBounds(coordinator);
                return EMPTY;
            }
        }
        EMPTY = Bounds.EMPTY;
        return EMPTY;
    }

    /**
     * Same rules as boundsInWindow, but it measures the coordinator inside the root coordinates.
     */
    public final Bounds boundsInRoot() {
        Bounds EMPTY;
        LayoutCoordinates coordinator = getCoordinator();
        LayoutCoordinates attach = coordinator;
        if (attach != null) {
            if (!attach.N0().p) {
                coordinator = null;
            }
            if (coordinator != null) {
                EMPTY = MapUiUtilsKt.rootCoordinates(coordinator).localBoundingBox(coordinator, true);
                return EMPTY;
            }
        }
        EMPTY = Bounds.EMPTY;
        return EMPTY;
    }

    /**
     * A fake node uses its merging parent's coordinator. Since copyWithSelector sets parent, that
     * is the node that made it. A real node uses the outer semantics element of its owner, or its
     * layoutNode when there is none.
     */
    public final LayoutCoordinates getCoordinator() {
        if (this.isFake) {
            SemanticsNode mergingParent = getMergingParent();
            if (mergingParent != null) {
                return mergingParent.getCoordinator();
            }
            return null;
        }
        SemanticsElement outerSemantics = LayoutUtils.outerSemantics(this.owner);
        return PropertyFactory.nodeCoordinator(outerSemantics == null ? this.layoutNode : outerSemantics, 8);
    }

    /**
     * When config.f is set and replaced semantics are not asked for, the result is empty. A
     * merging node returns all merged descendants as a flat list. Any other node returns its
     * direct children.
     */
    public final List getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        if (!includeReplacedSemantics && this.config.f) {
            return EmptyLists.empty;
        }
        if (isMergingSemantics()) {
            ArrayList arrayList = new ArrayList();
            collectMergedNodes(arrayList);
            return arrayList;
        }
        return fetchChildren(includeFakeNodes);
    }

    /**
     * A non-merging node returns its own config object, so changes to the result reach this node.
     * A merging node gets a fresh config with e, f and all properties copied, then has its
     * children's properties merged in.
     */
    public final SemanticsConfiguration copyConfig() {
        if (isMergingSemantics()) {
            SemanticsConfiguration copy = new SemanticsConfiguration();
            copy.e = this.config.e;
            copy.f = this.config.f;
            copy.d.putAll(this.config.d);
            mergeConfigInto(copy);
            return copy;
        }
        return this.config;
    }

    /**
     * An explicit parent wins. Otherwise, with merging enabled, the nearest ancestor whose config
     * has e set is chosen, and failing that the nearest ancestor passing B.f(8). Returns null when
     * no ancestor qualifies, and builds a new SemanticsNode on each call.
     */
    public final SemanticsNode getMergingParent() {
        SemanticsNode semanticsNode = this.parent;
        if (semanticsNode != null) {
            return semanticsNode;
        }
        LayoutNode outerLayoutNode = this.owner;
        boolean z = this.mergingEnabled;
        LayoutNode ancestor = null;
        if (z) {
            for (LayoutNode node = outerLayoutNode.s(); node != null; node = node.s()) {
                SemanticsConfiguration semanticsConfiguration = node.o();
                if (semanticsConfiguration != null && semanticsConfiguration.e) {
                    ancestor = node;
                    break;
                }
            }
        }
        if (ancestor == null) {
            for (LayoutNode node = outerLayoutNode.s(); node != null; node = node.s()) {
                if (node.B.f(8)) {
                    ancestor = node;
                    break;
                }
            }
        }
        if (ancestor == null) {
            return null;
        }
        return LayoutUtils.toSemanticsNode(ancestor, z);
    }

    public final SemanticsConfiguration getConfig() {
        return this.config;
    }

    public final boolean isMergingSemantics() {
        return this.mergingEnabled && this.config.e;
    }

    /**
     * False for fake nodes and for nodes with children. Otherwise it is true only when no ancestor
     * has a config with e set.
     */
    public final boolean isLeaf() {
        if (!this.isFake && getChildren$default(this, 4).isEmpty()) {
            LayoutNode ancestor = this.owner.s();
            while (ancestor != null) {
                SemanticsConfiguration semanticsConfiguration = ancestor.o();
                if (semanticsConfiguration != null && semanticsConfiguration.e) {
                    break;
                }
                ancestor = ancestor.s();
            }
            return ancestor == null;
        }
        return false;
    }

    /**
     * Does nothing when this config has f set. For each non-merging child, each property is
     * combined by the key's config function from the current value (null if absent) and the
     * child's value, and a null result leaves the entry as it was. The child is then recursed
     * into, so a child's properties are merged before its own children's. Merging children and
     * their subtrees are skipped.
     */
    public final void mergeConfigInto(SemanticsConfiguration currentConfig) {
        if (this.config.f) {
            return;
        }
        List<SemanticsNode> children = fetchChildren(false);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode semanticsNode = children.get(i);
            if (!semanticsNode.isMergingSemantics()) {
                SemanticsConfiguration childConfig = semanticsNode.config;
                LinkedHashMap properties = currentConfig.d;
                for (Map.Entry entry : (Set<Map.Entry>) childConfig.d.entrySet()) {
                    AccessibilityKey accessibilityKey = (AccessibilityKey) entry.getKey();
                    Object invoke = accessibilityKey.config.invoke(properties.get(accessibilityKey), entry.getValue());
                    if (invoke != null) {
                        properties.put(accessibilityKey, invoke);
                    }
                }
                semanticsNode.mergeConfigInto(currentConfig);
            }
        }
    }

    /**
     * A fake node has no children. Extra fake nodes are added only when includeFakeNodes is true,
     * config.e is set and there is at least one real child.
     */
    public final List fetchChildren(boolean includeFakeNodes) {
        if (this.isFake) {
            return EmptyLists.empty;
        }
        ArrayList children = new ArrayList();
        collectNodes(this.owner, children);
        if (includeFakeNodes) {
            LinkedHashMap properties = this.config.d;
            Selector selector = (Selector) properties.get(SemanticsProperties.r);
            if (selector != null && this.config.e && (!children.isEmpty())) {
                // The selector node goes after the real children.
                children.add(copyWithSelector(selector, new SelectorLambda(0, selector)));
            }
            AccessibilityKey labelsKey = SemanticsProperties.a;
            if (properties.containsKey(labelsKey) && (!children.isEmpty()) && this.config.e) {
                List list = (List) properties.get(labelsKey);
                String label = list != null ? (String) CollectionJoiner.first(list) : null;
                if (label != null) {
                    // The label node comes from the first entry of the label list and goes before
                    // all other children.
                    children.add(0, copyWithSelector(null, new SelectorLambda(1, label)));
                }
            }
        }
        return children;
    }

    /**
     * The new config starts with e and f false, and then builder fills it. The id is this id plus
     * 1000000000 with a selector or 2000000000 without one, so id 42 gives 1000000042 or
     * 2000000042.
     */
    public final SemanticsNode copyWithSelector(Selector selector, Function1 builder) {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        configuration.e = false;
        configuration.f = false;
        builder.invoke(configuration);
        // fake nodes get ids offset from this node's id
        SemanticsNode node = new SemanticsNode(new SemanticsWrapper(builder), false,
                new LayoutNode(this.id + (selector != null ? 1000000000 : 2000000000), true), configuration);
        node.isFake = true;
        node.parent = this;
        return node;
    }
}
