/*
 * Walks a tree of groups through a stack of frames, each frame holding the child and slot cursor
 * of one open group. A group that cannot be matched is created and puts the composer into insert
 * mode until that group's frame closes. During a pass, state reads are logged per restart scope in
 * two identity maps, and stateWritten marks the reading scopes invalid. The next recompose()
 * re-runs only those scopes, rebuilds the node tree, then runs forgotten, remembered and effect
 * callbacks in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.compose.runtime.snapshots.Snapshot;

// Stand-in for Compose's composer (ComposerImpl) under the obfuscated name rr, top of the chain
// rr > ComposerState > Composer > UiComposer > ComposeContext: the files call it under each name, with
// obfuscated members (V, B, P(), K, d0, X, l, g0, p, t, k, m ...) and named ones (startRestartGroup ...);
// every member lives here and ComposeContext is the class of the one composer object.
// Groups form a tree keyed as the code keys them; each group keeps its remembered slots, its restart
// scope and, for node groups, its ComposeNode. Recomposition re-runs invalid restart scopes in place.
// For UI code: rememberedValue/updateRememberedValue/changed* as Compose's; currentNode() is the node
// being filled; updateNode(setter, value) is Updater.set; consume(local) reads a CompositionLocal
// (LocalKey); startProviders/endProviders wrap CompositionLocalProvider content; Effects holds the
// effects; rr.EMPTY is Composer.Empty; current() is the composer composing on this thread.
public class rr {
    // Fields the compiled code reads; one meaning under several names, kept in step by sync().
    public boolean O;
    public boolean inserting;
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int keyHash;
    public final SlotReader reader = new SlotReader(this);
    public final IntStack invalidStack = new IntStack();
    public LocalsMap localsCache;
    public boolean localsUpdated;
    public boolean providersInvalid;
    public boolean reusing;
    public int nodeIndex;

    public static final Object EMPTY = LayoutDefaults.DefaultDimension;
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int PROVIDER_VALUES_KEY = 202;
    static final int PROVIDER_MAPS_KEY = 204;
    static final int DEFAULTS_KEY = -127;
    /** Object keys of a provider's groups (NodeUtils.providersKey / providerMapsKey stand for these). */
    public static final Object PROVIDERS = new Object();
    public static final Object PROVIDER_MAPS = new Object();

    static final class Group {
        final int key;
        final Object objectKey;
        final boolean isNode;
        Object aux;
        ComposeNode node;
        Group parent;
        ScopeUpdate scope;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(int key, Object objectKey, boolean isNode) {
            this.key = key;
            this.objectKey = objectKey;
            this.isNode = isNode;
        }
    }

    static final class Frame {
        final Group group;
        int childIndex;
        int slotIndex;
        int savedHash;
        ScopeUpdate scope;

        Frame(Group group) {
            this.group = group;
        }
    }

    final Group root = new Group(0, null, false);
    final ComposeNode rootNode = new ComposeNode();
    LocalsMap rootLocals = LocalsMap.empty;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private int insertDepth = -1;
    private final ArrayList<ScopeUpdate> scopeStack = new ArrayList<>();
    private final ArrayList<Object> remembering = new ArrayList<>();
    private final ArrayList<Object> forgetting = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private final Set<ScopeUpdate> invalidScopes = new LinkedHashSet<>();
    private final Map<Object, Set<ScopeUpdate>> readers = new IdentityHashMap<>();
    private final Map<ScopeUpdate, Set<Object>> reads = new IdentityHashMap<>();
    // What an entered restart scope read last time: given back if the scope skips its body, as Compose
    // keeps a skipped scope's reads.
    private final Map<ScopeUpdate, Set<Object>> readsBefore = new IdentityHashMap<>();
    private boolean rootInvalid;
    private boolean composing;
    private Object content;
    Runnable onInvalidate;

    rr() {
        frames.add(new Frame(root));
        sync();
    }

    // ---- passes (driven by ComposeHost) ----

    /** Composes content (a restart lambda taking (composer, changed)) from scratch or over the kept tree. */
    public void setContent(Object content) {
        this.content = content;
        rootInvalid = true;
        recompose();
    }

    /** Leaves the composition: every remembered value is forgotten (effects disposed, coroutines cancelled). */
    public void dispose() {
        for (Group c : root.children) {
            dispose(c);
        }
        root.children.clear();
        root.slots.clear();
        rootNode.children.clear();
        synchronized (this) {
            invalidScopes.clear();
            readers.clear();
            reads.clear();
            rootInvalid = false;
        }
        remembering.clear();
        sideEffects.clear();
        applyChanges();
    }

    /**
     * Reports a pending full pass or invalid scopes; in Compose this name means recorded changes
     * not yet applied, which this composer never holds because recompose() applies them before
     * returning.
     */
    public boolean hasPendingChanges() {
        synchronized (this) {
            return rootInvalid || !invalidScopes.isEmpty();
        }
    }

    /** Runs one recomposition pass over what is invalid, then the effects it remembered. */
    public void recompose() {
        if (composing || content == null) {
            return;
        }
        composing = true;
        current.set(this);
        try {
            Snapshot.Companion.observe(state -> {
                recordRead(state);
                return kotlin.Unit.INSTANCE;
            }, null, () -> {
                runPass();
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            composing = false;
            current.remove();
        }
        // States made before or during the pass count as initialized: later writes to them are
        // reported (a record written in the snapshot that made it would otherwise go unnoticed).
        Snapshot.Companion.notifyObjectsInitialized();
        rootNode.children.clear();
        collectNodes(root, rootNode);
        applyChanges();
    }

    private void runPass() {
        frames.clear();
        scopeStack.clear();
        Frame top = new Frame(root);
        frames.add(top);
        inserting = false;
        insertDepth = -1;
        compoundKeyHash = 0;
        providersInvalid = false;
        localsCache = null;
        sync();
        boolean full;
        synchronized (this) {
            full = rootInvalid;
            rootInvalid = false;
        }
        if (full) {
            ComposeCalls.call2(content, this, 0);
            endFrame();
        } else {
            recomposeRest(top);
        }
    }

    private void applyChanges() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            Object o = forgetting.get(i);
            if (o instanceof RememberObserver) {
                ((RememberObserver) o).onForgotten();
            }
        }
        forgetting.clear();
        List<Object> remembered = new ArrayList<>(remembering);
        remembering.clear();
        for (Object o : remembered) {
            if (o instanceof RememberObserver) {
                ((RememberObserver) o).onRemembered();
            }
        }
        List<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) {
            ComposeCalls.call0(effect);
        }
    }

    private static void collectNodes(Group group, ComposeNode parent) {
        for (Group child : group.children) {
            if (child.isNode && child.node != null) {
                child.node.parent = parent;
                child.node.children.clear();
                parent.children.add(child.node);
                collectNodes(child, child.node);
            } else {
                collectNodes(child, parent);
            }
        }
    }

    // ---- the group cursor ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        O = inserting;
        P = compoundKeyHash;
        compositeKeyHash = compoundKeyHash;
        keyHash = compoundKeyHash;
        Frame f = top();
        reader.groups = f.group.children;
        reader.currentGroup = f.childIndex;
    }

    void startGroupInternal(int key, Object objectKey, boolean isNode, Object data) {
        Frame f = top();
        Group g = null;
        if (!inserting) {
            List<Group> children = f.group.children;
            for (int j = f.childIndex; j < children.size(); j++) {
                Group c = children.get(j);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.objectKey, objectKey)) {
                    g = c;
                    if (j != f.childIndex) {
                        children.remove(j);
                        children.add(f.childIndex, g);
                    }
                    break;
                }
            }
        }
        boolean created = g == null;
        if (created) {
            g = new Group(key, objectKey, isNode);
            g.parent = f.group;
            f.group.children.add(f.childIndex, g);
        }
        f.childIndex++;
        Frame nf = new Frame(g);
        nf.savedHash = compoundKeyHash;
        // An enum object key adds the group key here, where Compose mixes in the enum's ordinal,
        // so compound key hashes of such groups differ from Compose's.
        int part = objectKey != null && !(objectKey instanceof Enum) ? objectKey.hashCode() : key;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ part;
        frames.add(nf);
        if (created && !inserting) {
            inserting = true;
            insertDepth = frames.size();
        }
        if (data != null) {
            g.aux = data;
        }
        sync();
    }

    private void endFrame() {
        Frame f = frames.remove(frames.size() - 1);
        if (!inserting) {
            List<Group> children = f.group.children;
            while (children.size() > f.childIndex) {
                dispose(children.remove(children.size() - 1));
            }
            List<Object> slots = f.group.slots;
            while (slots.size() > f.slotIndex && f.slotIndex >= 0) {
                forget(slots.remove(slots.size() - 1));
            }
        }
        compoundKeyHash = f.savedHash;
        if (inserting && frames.size() < insertDepth) {
            inserting = false;
            insertDepth = -1;
        }
        if (frames.isEmpty()) {
            frames.add(new Frame(root));
        }
        sync();
    }

    private void enterExisting(Group g) {
        Frame nf = new Frame(g);
        nf.savedHash = compoundKeyHash;
        int part = g.objectKey != null && !(g.objectKey instanceof Enum) ? g.objectKey.hashCode() : g.key;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ part;
        frames.add(nf);
        sync();
    }

    private void exitExisting() {
        Frame f = frames.remove(frames.size() - 1);
        compoundKeyHash = f.savedHash;
        sync();
    }

    private void dispose(Group g) {
        for (Object slot : g.slots) {
            forget(slot);
        }
        if (g.scope != null) {
            g.scope.disposed = true;
            synchronized (this) {
                invalidScopes.remove(g.scope);
                clearReads(g.scope);
            }
        }
        for (Group c : g.children) {
            dispose(c);
        }
    }

    private void forget(Object value) {
        // A value remembered and dropped within one pass was never told it was remembered.
        if (value instanceof RememberObserver && !remembering.remove(value)) {
            forgetting.add(value);
        }
    }

    /** Skips the next child group of the open group, keeping it; returns its top-level node count. */
    int skipNextGroup() {
        Frame f = top();
        int count = 0;
        if (f.childIndex < f.group.children.size()) {
            count = countNodes(f.group.children.get(f.childIndex));
            f.childIndex++;
        }
        sync();
        return count;
    }

    private static int countNodes(Group g) {
        if (g.isNode) {
            return 1;
        }
        int n = 0;
        for (Group c : g.children) {
            n += countNodes(c);
        }
        return n;
    }

    // Re-runs the invalid restart scopes below the open group, in order, keeping everything else.
    private void recomposeRest(Frame f) {
        // Locals are looked up through the open groups here, not through a provider's cache.
        LocalsMap savedCache = localsCache;
        localsCache = null;
        try {
            recomposeChildren(f);
        } finally {
            localsCache = savedCache;
        }
    }

    private void recomposeChildren(Frame f) {
        List<Group> children = f.group.children;
        while (f.childIndex < children.size()) {
            Group c = children.get(f.childIndex);
            if (!containsInvalid(c)) {
                f.childIndex++;
                sync();
                continue;
            }
            ScopeUpdate s = c.scope;
            Object block = s != null ? s.restartBlock() : null;
            if (s != null && s.invalid && block != null) {
                int before = f.childIndex;
                sync();
                ComposeCalls.call2(block, this, 1);
                if (f.childIndex == before) {
                    f.childIndex++;
                }
            } else {
                if (s != null && s.invalid) {
                    // No restart lambda to run: its content is walked like any other.
                    synchronized (this) {
                        s.invalid = false;
                        invalidScopes.remove(s);
                    }
                }
                enterExisting(c);
                Frame inner = top();
                if (s != null) {
                    inner.scope = s;
                    scopeStack.add(s);
                }
                recomposeRest(inner);
                if (s != null) {
                    scopeStack.remove(scopeStack.size() - 1);
                }
                exitExisting();
                f.childIndex++;
            }
            sync();
        }
    }

    private boolean containsInvalid(Group g) {
        synchronized (this) {
            for (ScopeUpdate s : invalidScopes) {
                for (Group p = s.group; p != null; p = p.parent) {
                    if (p == g) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- slots ----

    /** The next remembered slot of the open group, or Composer.Empty. */
    public Object rememberedValue() {
        Frame f = top();
        if (inserting) {
            return EMPTY;
        }
        List<Object> slots = f.group.slots;
        Object value = f.slotIndex < slots.size() ? slots.get(f.slotIndex) : EMPTY;
        f.slotIndex++;
        return value;
    }

    /** Writes the slot just read (or the next one while inserting). */
    public void updateRememberedValue(Object value) {
        Frame f = top();
        List<Object> slots = f.group.slots;
        int index;
        if (inserting || f.slotIndex == 0) {
            index = f.slotIndex;
            f.slotIndex++;
        } else {
            index = f.slotIndex - 1;
        }
        while (slots.size() <= index) {
            slots.add(EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add(value);
            }
        }
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    private void updateSlot(Object value) {
        Object previous = rememberedValue();
        if (previous != value || inserting) {
            updateRememberedValue(value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /**
     * Compose's changedInstance compares every value by identity; the boxed case below is where
     * this one departs from it.
     */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        // Boxed primitives arrive here too (a new box each call): those compare by value.
        boolean boxed = value instanceof Number || value instanceof Boolean || value instanceof Character;
        if (previous == EMPTY || (boxed ? !value.equals(previous) : previous != value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedOther(Object value) {
        return changedInstance(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    // ---- groups ----

    public void startGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    public void startGroup(int key, Object objectKey) {
        startGroupInternal(key, objectKey, false, null);
    }

    /** start(key, kind, objectKey, data): kind 0 a group, 1 a node. */
    public void start(int key, int kind, Object objectKey, Object data) {
        startGroupInternal(key, objectKey, kind == 1, data);
    }

    public void startReplaceGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    /** UiComposer's startReplaceableGroup() without a key is startReusableNode. */
    public void startReplaceableGroup() {
        startReusableNode();
    }

    public void startReplaceableGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false, null);
    }

    public void endReplaceGroup() {
        endFrame();
    }

    public void endReplaceableGroup() {
        endFrame();
    }

    public void endMovableGroup() {
        endFrame();
    }

    public void endGroup() {
        endFrame();
    }

    /** endGroup(true) / end(true) / p(true) close a node group, the false forms any other group. */
    public void endGroup(boolean node) {
        // The flag is ignored, as in end(boolean) and p(boolean): node and plain groups close the
        // same way, while Compose uses it to keep its node counts.
        endFrame();
    }

    public void end(boolean node) {
        endFrame();
    }

    public void startDefaults() {
        startGroupInternal(DEFAULTS_KEY, null, false, null);
    }

    public void endDefaults() {
        endFrame();
    }

    public boolean defaultsInvalid() {
        return !getSkipping() || providersInvalid;
    }

    public ComposeContext startRestartGroup(int key) {
        startGroupInternal(key, null, false, null);
        Frame f = top();
        Group g = f.group;
        ScopeUpdate s = g.scope;
        if (s == null) {
            s = new ScopeUpdate();
            s.composer = this;
            s.group = g;
            g.scope = s;
        }
        synchronized (this) {
            s.forced = s.invalid;
            s.invalid = false;
            invalidScopes.remove(s);
            Set<Object> before = reads.get(s);
            clearReads(s);
            if (before != null) {
                readsBefore.put(s, before);
            }
        }
        f.scope = s;
        scopeStack.add(s);
        return (ComposeContext) this;
    }

    /**
     * Returns the open scope whether or not it read any state, where Compose returns null for a
     * scope that read nothing.
     */
    public ScopeUpdate endRestartGroup() {
        ScopeUpdate s = top().scope;
        synchronized (this) {
            readsBefore.remove(s);
        }
        if (s != null && !scopeStack.isEmpty()) {
            scopeStack.remove(scopeStack.size() - 1);
        }
        endFrame();
        return s;
    }

    /**
     * With no restart scope open this gives true unless inserting, reusing or providers changed;
     * Compose does not skip there, as it needs an open scope that does not require recomposition.
     */
    public boolean getSkipping() {
        if (inserting || reusing || providersInvalid) {
            return false;
        }
        ScopeUpdate s = scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
        return s == null || !s.forced;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean canSkip() {
        return getSkipping();
    }

    public boolean isInserting() {
        return inserting;
    }

    /** Keeps the rest of the open group as it is, re-running only the invalid scopes inside it. */
    public void skipToGroupEnd() {
        Frame f = top();
        synchronized (this) {
            Set<Object> before = f.scope == null ? null : readsBefore.remove(f.scope);
            for (Object state : before == null ? Collections.emptySet() : before) {
                readers.computeIfAbsent(state, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(f.scope);
                reads.computeIfAbsent(f.scope, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(state);
            }
        }
        if (!inserting) {
            recomposeRest(f);
            f.childIndex = f.group.children.size();
            f.slotIndex = f.group.slots.size();
        }
        sync();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    // ---- nodes ----

    public void startNode() {
        startGroupInternal(NODE_KEY, null, true, null);
    }

    public void startReusableNode() {
        startGroupInternal(NODE_KEY, null, true, null);
    }

    /**
     * Calls the factory at once and keeps the node on the open group, where Compose records the
     * creation and builds the node when the changes are applied.
     */
    public void createNode(Object factory) {
        top().group.node = (ComposeNode) ComposeCalls.call0(factory);
    }

    /**
     * Compose hands back the node the group already holds; here a group with no node yet gets a
     * fresh ComposeNode.
     */
    public void useNode() {
        Group g = top().group;
        if (g.node == null) {
            g.node = new ComposeNode();
        }
    }

    public void endNode() {
        endFrame();
    }

    /** The innermost open restart scope, or null. */
    public ScopeUpdate currentScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    /** The node of the innermost open node group. */
    public ComposeNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group g = frames.get(i).group;
            if (g.isNode && g.node != null) {
                return g.node;
            }
        }
        return rootNode;
    }

    /** Updater.set: writes value through setter while inserting or when it differs from the remembered one. */
    public void updateNode(g9 setter, Object value) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            setter.set(currentNode(), value);
        }
    }

    /** The compound-key-hash write after the caller's own comparison. */
    public void applyKeyHash(int hash, g9 setter) {
        updateRememberedValue(hash);
        setter.set(currentNode(), hash);
    }

    /** Composer.apply: runs setter on the current node with value. */
    public void apply(Object value, Object setter) {
        // Runs the setter on the current node at once, where Compose records the call and performs
        // it when the pass's changes are applied.
        if (setter instanceof g9) {
            ((g9) setter).set(currentNode(), value);
        } else {
            ComposeCalls.call2(setter, currentNode(), value);
        }
    }

    // ---- composition locals ----

    public LocalsMap currentLocals() {
        if (localsCache != null) {
            return localsCache;
        }
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group g = frames.get(i).group;
            if (g.key == PROVIDER_VALUES_KEY && g.aux instanceof LocalsMap) {
                return (LocalsMap) g.aux;
            }
        }
        return rootLocals;
    }

    public LocalsMap currentLocalsMap() {
        return currentLocals();
    }

    public LocalsMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public LocalsMap getCompositionContext() {
        return currentLocals();
    }

    public LocalsMap currentCompositionContext() {
        return currentLocals();
    }

    public Object consume(Object local) {
        return currentLocals().read((CompositionLocal) local);
    }

    /** The group holding a provider's resulting map (slot 0) and its provided values (slot 1). */
    public LocalsMap updateLocalsGroup(LocalsMap parent, LocalsMap providers) {
        LocalsMap scope = parent.putAll(providers);
        startGroupInternal(PROVIDER_MAPS_KEY, PROVIDER_MAPS, false, null);
        updateSlot(scope);
        updateSlot(providers);
        endFrame();
        return scope;
    }

    /**
     * The map argument is ignored; only the flag is set.
     */
    public void recordLocalsUpdate(LocalsMap locals) {
        localsUpdated = true;
    }

    /** CompositionLocalProvider's start: content until endProviders() sees values. */
    public void startProviders(ProvidedLocal[] values) {
        LocalsMap parent = currentLocals();
        startGroupInternal(PROVIDER_KEY, PROVIDERS, false, null);
        LocalsMap old = null;
        LocalsMap oldProvided = LocalsMap.empty;
        Frame f = top();
        if (!inserting && f.childIndex < f.group.children.size()) {
            Group maps = f.group.children.get(f.childIndex);
            if (maps.key == PROVIDER_MAPS_KEY && maps.slots.size() > 1 && maps.slots.get(1) instanceof LocalsMap) {
                old = (LocalsMap) maps.slots.get(0);
                oldProvided = (LocalsMap) maps.slots.get(1);
            }
        }
        LocalsMap provided = LocalsMap.empty;
        for (ProvidedLocal v : values) {
            if (v.canOverride || !parent.containsKey(v.local)) {
                Object previous = oldProvided.get(v.local);
                provided = provided.put(v.local, v.local.updatedState(v, previous instanceof LocalState ? (LocalState) previous : null));
            }
        }
        LocalsMap locals = updateLocalsGroup(parent, provided);
        boolean invalid = !inserting && !Objects.equals(old, locals);
        invalidStack.push(providersInvalid ? 1 : 0);
        providersInvalid = providersInvalid || invalid;
        localsCache = locals;
        startGroupInternal(PROVIDER_VALUES_KEY, PROVIDER_MAPS, false, locals);
    }

    public void endProviders() {
        endFrame();
        endFrame();
        providersInvalid = invalidStack.pop() != 0;
        localsCache = null;
    }

    // ---- effects ----

    public void recordSideEffect(Object effect) {
        sideEffects.add(effect);
    }

    // ---- reads, writes and invalidation ----

    private static final ThreadLocal<rr> current = new ThreadLocal<>();
    private static final List<java.lang.ref.WeakReference<rr>> live = new ArrayList<>();

    /** The composer running a pass on this thread, or null. */
    public static rr current() {
        return current.get();
    }

    void recordRead(Object state) {
        if (!composing) {
            return;
        }
        ScopeUpdate s = scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
        if (s == null) {
            return;
        }
        synchronized (this) {
            readers.computeIfAbsent(state, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(s);
            reads.computeIfAbsent(s, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(state);
        }
    }

    private void clearReads(ScopeUpdate s) {
        Set<Object> states = reads.remove(s);
        if (states != null) {
            for (Object state : states) {
                Set<ScopeUpdate> scopes = readers.get(state);
                if (scopes != null) {
                    scopes.remove(s);
                    if (scopes.isEmpty()) {
                        readers.remove(state);
                    }
                }
            }
        }
    }

    void invalidateReaders(Object state) {
        List<ScopeUpdate> scopes;
        synchronized (this) {
            Set<ScopeUpdate> set = readers.get(state);
            if (set == null) {
                return;
            }
            scopes = new ArrayList<>(set);
        }
        for (ScopeUpdate s : scopes) {
            invalidateScope(s);
        }
    }

    void invalidateScope(yh1 scope) {
        synchronized (this) {
            yh1 s = scope;
            // A scope without a restart lambda recomposes through the nearest one above it.
            while (s != null && s.restartBlock() == null) {
                Group p = s.group == null ? null : s.group.parent;
                while (p != null && p.scope == null) {
                    p = p.parent;
                }
                s = p == null ? null : p.scope;
            }
            if (s == null) {
                rootInvalid = true;
            } else {
                s.invalid = true;
                invalidScopes.add((ScopeUpdate) s);
            }
        }
        Runnable r = onInvalidate;
        if (r != null) {
            r.run();
        }
    }

    /** Recomposes everything on the next pass. */
    public void invalidateAll() {
        synchronized (this) {
            rootInvalid = true;
        }
        Runnable r = onInvalidate;
        if (r != null) {
            r.run();
        }
    }

    static void register(rr composer) {
        synchronized (live) {
            live.add(new java.lang.ref.WeakReference<>(composer));
        }
    }

    /** A state object (the runtime's snapshot state or a stand-in state) was written. */
    public static void stateWritten(Object state) {
        List<rr> composers = new ArrayList<>();
        synchronized (live) {
            for (java.util.Iterator<java.lang.ref.WeakReference<rr>> it = live.iterator(); it.hasNext(); ) {
                rr c = it.next().get();
                if (c == null) {
                    it.remove();
                } else {
                    composers.add(c);
                }
            }
        }
        for (rr c : composers) {
            c.invalidateReaders(state);
        }
    }

    /** A stand-in state object was read: recorded for the scope composing on this thread. */
    public static void stateRead(Object state) {
        rr c = current.get();
        if (c != null) {
            c.recordRead(state);
        }
    }

    // ---- obfuscated names the rr-typed code calls ----

    public ComposeContext V(int key) {
        return startRestartGroup(key);
    }

    public ScopeUpdate t() {
        return endRestartGroup();
    }

    public boolean B() {
        return getSkipping();
    }

    public void P() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void d0(Object value) {
        updateRememberedValue(value);
    }

    public void U(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        endFrame();
    }

    public void X() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void g0() {
        useNode();
    }

    public LocalsMap m() {
        return currentLocals();
    }

    public Object k(Object local) {
        return consume(local);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }
}
