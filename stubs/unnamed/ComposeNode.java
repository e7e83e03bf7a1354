package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose UI's LayoutNode and its ComposeUiNode companion (constructor and property setters,
// also under the names ir, UiNodeSetters, UiNodeOps, NodeSetters, ComposeNodes): a node of the text tree.
//
// How UI code attaches what a person sees to a node: the composer creates the node (CONSTRUCTOR) and the
// setters fill measurePolicy, locals, keyHash and modifier. Setting the modifier clears the fields below
// (text .. extras) and calls NodeDecorator.decorate(node) on the modifier when it implements NodeDecorator
// (a combined modifier forwards to both parts), so text, contentDescription, imageRes, enabled, onClick,
// checked/onCheckedChange, editText/onValueChange and role come from modifier elements. Handlers are
// kotlin function objects: onClick no-argument, onCheckedChange and onValueChange one-argument (the
// host passes a Boolean or a String).
public class ComposeNode {
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public int keyHash;
    public ComposeNode parent;
    public final List<ComposeNode> children = new ArrayList<>();

    public String text;
    public String contentDescription;
    public int imageRes;
    public Boolean enabled;
    public Object onClick;
    public Boolean checked;
    public Object onCheckedChange;
    public String editText;
    public Object onValueChange;
    public String role;
    public final java.util.Map<String, Object> extras = new java.util.LinkedHashMap<>();

    public ComposeNode() {
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        text = null;
        contentDescription = null;
        imageRes = 0;
        enabled = null;
        onClick = null;
        checked = null;
        onCheckedChange = null;
        editText = null;
        onValueChange = null;
        role = null;
        extras.clear();
        if (modifier instanceof NodeDecorator) {
            ((NodeDecorator) modifier).decorate(this);
        }
    }

    /** A node a person can act on: clickable, toggleable or editable, and not disabled. */
    public boolean isActionable() {
        return enabled != Boolean.FALSE && (onClick != null || onCheckedChange != null || onValueChange != null);
    }

    boolean hasContent() {
        return text != null || contentDescription != null || imageRes != 0 || onClick != null || onCheckedChange != null
                || onValueChange != null || editText != null || !extras.isEmpty();
    }

    /** One line describing what this node shows, or null for a bare layout node. */
    public String describe(android.content.res.Resources resources) {
        if (!hasContent()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            sb.append('"').append(text).append('"');
        }
        if (contentDescription != null) {
            sb.append(sb.length() > 0 ? " " : "").append("desc=\"").append(contentDescription).append('"');
        }
        if (imageRes != 0) {
            String name = String.valueOf(imageRes);
            if (resources != null) {
                try {
                    name = resources.getResourceEntryName(imageRes);
                } catch (RuntimeException ignored) {
                    // unknown id: the number stands
                }
            }
            sb.append(sb.length() > 0 ? " " : "").append("image=").append(name);
        }
        if (editText != null || onValueChange != null) {
            sb.append(sb.length() > 0 ? " " : "").append("[input \"").append(editText == null ? "" : editText).append("\"]");
        }
        if (onCheckedChange != null || checked != null) {
            sb.append(sb.length() > 0 ? " " : "").append(checked == Boolean.TRUE ? "[toggle on]" : "[toggle off]");
        }
        if (onClick != null) {
            sb.append(sb.length() > 0 ? " " : "").append("[click]");
        }
        if (enabled == Boolean.FALSE) {
            sb.append(" [disabled]");
        }
        for (java.util.Map.Entry<String, Object> e : extras.entrySet()) {
            sb.append(" ").append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /** The node's visible subtree as indented text; bare layout nodes are folded away. */
    public void print(StringBuilder out, int depth, android.content.res.Resources resources) {
        String line = describe(resources);
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            childDepth = depth + 1;
        }
        for (ComposeNode child : children) {
            child.print(out, childDepth, resources);
        }
    }

    /** Pre-order search for a node whose text or content description matches; exact match first, then contains. */
    public ComposeNode find(String label) {
        ComposeNode exact = search(label, true);
        return exact != null ? exact : search(label, false);
    }

    private ComposeNode search(String label, boolean exact) {
        if (matches(text, label, exact) || matches(contentDescription, label, exact) || matches(editText, label, exact)) {
            return this;
        }
        for (ComposeNode child : children) {
            ComposeNode found = child.search(label, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean matches(String value, String label, boolean exact) {
        return value != null && (exact ? value.equals(label) : value.contains(label));
    }

    public String toString() {
        String line = describe(null);
        return "ComposeNode(" + (line == null ? "" : line) + ", " + children.size() + " children)";
    }

    // The node constructor and the property setters the compiled layout code hands to the composer.
    public static final class Factory implements NodeConstructor {
        final boolean makesNode;

        Factory(boolean makesNode) {
            this.makesNode = makesNode;
        }

        @Override
        public Object invoke() {
            return makesNode ? new ComposeNode() : null;
        }
    }

    public static final class Setter implements NodeSetter {
        final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public void set(Object target, Object value) {
            ComposeNode node = (ComposeNode) target;
            switch (property) {
                case 0:
                    node.measurePolicy = value;
                    break;
                case 1:
                    node.locals = value;
                    break;
                case 2:
                    node.keyHash = value instanceof Integer ? (Integer) value : 0;
                    break;
                default:
                    node.setModifier(value);
                    break;
            }
        }
    }

    public static final Factory CONSTRUCTOR = new Factory(true);
    // The merged-lambda instance the files also use as a default factory of a composition local
    // (foundation's LocalIndication): it makes no value.
    public static final Factory NO_VALUE = new Factory(false);
    public static final Setter SET_MEASURE_POLICY = new Setter(0);
    public static final Setter SET_LOCALS = new Setter(1);
    public static final Setter SET_KEY_HASH = new Setter(2);
    public static final Setter SET_MODIFIER = new Setter(3);

    public static final Factory Constructor = CONSTRUCTOR;
    public static final Factory constructor = CONSTRUCTOR;
    public static final Setter SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter SetCompositionContext = SET_LOCALS;
    public static final Setter SET_COMPOSITION_CONTEXT = SET_LOCALS;
    public static final Setter setLocals = SET_LOCALS;
    public static final Setter SetCompositeKeyHash = SET_KEY_HASH;
    public static final Setter setKeyHash = SET_KEY_HASH;
    public static final Setter SET_BLOCK = SET_KEY_HASH;
    public static final Setter SetModifier = SET_MODIFIER;
    public static final Setter setModifier = SET_MODIFIER;
}
