/*
 * Unlike Compose's ClickableElement, decorate applies only the handler, the enabled flag and a
 * non-null role (as text); the source, indication and label are never used.
 */
package androidx.compose.foundation;

import unnamed.ComposeNode;
import unnamed.MapHost;
import unnamed.ModifierElement;
import unnamed.NodeIndication;
import unnamed.SemanticRole;

// Stand-in for Compose foundation's ClickableElement: the click handler a person uses, with its enabled
// state and role, written onto its node.
public final class ClickableElement extends ModifierElement {
    public final MapHost interactionSource;
    public final NodeIndication indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final SemanticRole role;
    public final Object onClick;

    public ClickableElement(MapHost interactionSource, NodeIndication indication, boolean enabled, String onClickLabel,
            SemanticRole role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void decorate(ComposeNode node) {
        node.onClick = onClick;
        node.enabled = enabled;
        if (role != null) {
            node.role = role.toString();
        }
    }
}
