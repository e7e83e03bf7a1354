package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Stand-in for Compose UI's ComposeView under the renamed name ComposeHost: the View MainActivity sets.
// It composes its content when attached (or at once when set while attached), keeps the node tree,
// recomposes on the main looper after state that was read is written (the Compose runtime's snapshot
// state through Snapshot's global write and apply observers, and the stand-in states), and offers the
// tree as indented text with click and text input on a node found by its text. Nothing is drawn; it is
// a FrameLayout so that Android views embedded by the UI code have a parent.
public class ComposeHost extends FrameLayout {
    private static boolean observersRegistered;

    private final ComposeContext composer = new ComposeContext();
    private Object content;
    private Object parentContext;
    private boolean composed;
    private boolean recomposeScheduled;
    private boolean detached;

    public ComposeHost(Context context) {
        super(context);
        registerObservers();
        composer.onInvalidate = this::scheduleRecompose;
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the root composable (a restart lambda taking (composer, changed)). */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && !composed) {
            compose();
        }
    }

    // As ComposeView's default strategy: the composition is disposed when the view leaves the window
    // and made again when it comes back.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        if (composed) {
            composed = false;
            composer.dispose();
        }
    }

    private void compose() {
        composer.rootLocals = LocalsMap.empty
                .put(AndroidCompositionLocals_androidKt.b, getContext())
                .put(AndroidCompositionLocals_androidKt.f, this)
                .put(AndroidCompositionLocals_androidKt.a, getResources().getConfiguration());
        composed = true;
        detached = false;
        composer.setContent(content);
        settle();
    }

    public boolean hasComposition() {
        return composed;
    }

    public rr getComposer() {
        return composer;
    }

    /** The root of the node tree; its children are the top-level nodes. */
    public ComposeNode getRootNode() {
        return composer.rootNode;
    }

    private void scheduleRecompose() {
        synchronized (this) {
            if (recomposeScheduled) {
                return;
            }
            recomposeScheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                recomposeScheduled = false;
            }
            if (composed && !detached) {
                composer.recompose();
            }
        });
    }

    /** Delivers pending state writes and recomposes until nothing is invalid (bounded). */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            Snapshot.Companion.sendApplyNotifications();
            if (!composed || !composer.hasPendingChanges()) {
                return;
            }
            composer.recompose();
        }
    }

    /** The visible tree as indented text. */
    public String printTree() {
        settle();
        StringBuilder out = new StringBuilder();
        for (ComposeNode child : composer.rootNode.children) {
            child.print(out, 0, getResources());
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return printTree();
    }

    /** The first node whose text, content description or field value matches label (exact, then contained). */
    public ComposeNode findNode(String label) {
        settle();
        return composer.rootNode.find(label);
    }

    /** Clicks (or toggles) the node showing label, or the nearest actionable node around it. */
    public void click(String label) {
        ComposeNode node = findNode(label);
        if (node == null) {
            throw new IllegalArgumentException("no node shows \"" + label + "\":\n" + printTree());
        }
        ComposeNode target = node;
        while (target != null && target.onClick == null && target.onCheckedChange == null) {
            target = target.parent;
        }
        if (target == null) {
            throw new IllegalStateException("\"" + label + "\" is not clickable:\n" + printTree());
        }
        if (target.enabled == Boolean.FALSE) {
            throw new IllegalStateException("\"" + label + "\" is disabled:\n" + printTree());
        }
        if (target.onClick != null) {
            ComposeCalls.call0(target.onClick);
        } else {
            ComposeCalls.call1(target.onCheckedChange, target.checked != Boolean.TRUE);
        }
        settle();
    }

    /** Types value into the text field shown by label (its label, placeholder, value or description). */
    public void input(String label, String value) {
        ComposeNode node = findNode(label);
        if (node == null) {
            throw new IllegalArgumentException("no node shows \"" + label + "\":\n" + printTree());
        }
        ComposeNode field = node;
        while (field != null && field.onValueChange == null) {
            field = field.parent;
        }
        if (field == null) {
            field = firstField(node);
        }
        if (field == null || field.enabled == Boolean.FALSE) {
            throw new IllegalStateException("\"" + label + "\" is not an enabled text field:\n" + printTree());
        }
        ComposeCalls.call1(field.onValueChange, value);
        settle();
    }

    private static ComposeNode firstField(ComposeNode node) {
        for (ComposeNode child : node.children) {
            if (child.onValueChange != null) {
                return child;
            }
            ComposeNode found = firstField(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Writes to the runtime's snapshot state are delivered on the main looper, as Compose's
    // GlobalSnapshotManager does; applied changes invalidate the scopes that read them.
    private static synchronized void registerObservers() {
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) {
                rr.stateWritten(state);
            }
            return kotlin.Unit.INSTANCE;
        });
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            scheduleApply();
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void scheduleApply() {
        new Handler(Looper.getMainLooper()).post(Snapshot.Companion::sendApplyNotifications);
    }
}
