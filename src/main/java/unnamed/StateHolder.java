/*
 * General holder with three untyped slots, primary, secondary and tertiary, whose meaning depends
 * on the constructor or factory that filled them. Each method casts the slots to the types its own
 * role needs, so calling a method on a holder built for another role fails with a
 * ClassCastException. The roles shown are: a singleton startup-initializer registry; a stack of
 * tree nodes; hit-path building and pointer dispatch; a per-thread value with a main-thread fast
 * path; keyed view-model lookup and creation; emoji segmentation with glyph checks; and road-alert
 * matching, duration and expiry rules. Several methods replace or mutate the slots in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Trace;
import android.util.SparseArray;
import android.view.MotionEvent;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

public final class StateHolder implements StateContainer {
    /**
     * Monitor that guards the one-time creation of instance in getInstance.
     */
    public static final Object instanceLock = new Object();
    /**
     * Volatile, so the unlocked read in getInstance sees a fully built holder once the holder is
     * published.
     */
    public static volatile StateHolder instance;
    public Object secondary;
    public Object tertiary;
    public Object primary;

    public StateHolder() {
    }

    /**
     * Chooses a preset by code. Code 2 sets up emoji processing state, 15 a per-thread value map
     * with a lock object, and 17 three weak-key maps. Any other code sets only a
     * SharingStrategy(3) in primary.
     */
    public StateHolder(int i) {
        switch (i) {
            case 2:
                EmojiStateMachine stateMachine = new EmojiStateMachine();
                nu1 arrayMap = new nu1();
                arrayMap.a = Equality.emptyInts;
                arrayMap.b = Equality.emptyObjects;
                arrayMap.c = 0;
                this.tertiary = arrayMap;
                this.primary = new SharingStrategy(3);
                this.secondary = stateMachine;
                return;
            case 15:
                // Secondary holds the thread-to-value map snapshot that setCurrent swaps
                // atomically, and tertiary is the monitor that setCurrent's writers lock.
                this.secondary = new AtomicReference(MapUiUtilsKt.emptyStore);
                this.tertiary = new Object();
                return;
            case 17:
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                this.primary = new WeakHashMap();
                return;
            default:
                this.primary = new SharingStrategy(3);
                return;
        }
    }

    /**
     * Model-store role used by getOrCreate. Secondary is the keyed store, tertiary the factory for
     * missing models, and primary the extras copied into each creation request. The getClass calls
     * only force a NullPointerException on null arguments.
     */
    public StateHolder(PackStateMap packStateMap, ModelFactory factory, BaseExtras extras) {
        packStateMap.getClass();
        extras.getClass();
        this.secondary = packStateMap;
        this.tertiary = factory;
        this.primary = extras;
    }

    public StateHolder(Object first, Object second, Object third) {
        this.secondary = first;
        this.tertiary = second;
        this.primary = third;
    }

    /**
     * Takes a snapshot of the state's current value into primary, so that isAnyNotDismissed can
     * later compare against it. Tertiary links to a parent holder, forming a chain.
     */
    public StateHolder(ValueState state, StateHolder parent) {
        this.secondary = state;
        this.tertiary = parent;
        this.primary = state.getValue();
    }

    /**
     * Stack role. Primary is the current node, starting at root, and tertiary holds the nodes that
     * pushState saves.
     */
    public StateHolder(TreeNode root) {
        this.secondary = root;
        this.tertiary = new ArrayList();
        this.primary = root;
    }

    /**
     * Match role for toMatchResult. Primary is left null.
     */
    public StateHolder(Matcher matcher, CharSequence input) {
        input.getClass();
        this.secondary = matcher;
        this.tertiary = input;
    }

    /**
     * Double-checked creation. The outer check skips locking once the instance exists, and the
     * check under the lock stops two racing threads from each building one. The application
     * context is stored, not the given context.
     */
    public static StateHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    StateHolder stateHolder = new StateHolder();
                    stateHolder.primary = context.getApplicationContext();
                    stateHolder.tertiary = new HashSet();
                    stateHolder.secondary = new HashMap();
                    // The fields are filled before this assignment, so no reader of instance sees
                    // a partly built holder.
                    instance = stateHolder;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the result of the nearest road segment only if the point is finite, the segment lies
     * within maxDistance, and, when a heading is given, the bearing differs from it by at most 60
     * degrees. Otherwise returns null.
     */
    public static final Double findNearestMatch(StateHolder stateHolder, GeoPoint geoPoint, Integer heading, double maxDistance) {
        RoadSegment segment;
        double delta;
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so such points
        // are rejected before the index lookup.
        if (!(Math.abs(geoPoint.latitude) <= Double.MAX_VALUE) || !(Math.abs(geoPoint.longitude) <= Double.MAX_VALUE)
                || (segment = RoadIndex.findNearest((RoadIndex) stateHolder.secondary, geoPoint)) == null
                || segment.distance > maxDistance) {
            return null;
        }
        if (heading != null) {
            // Folds the difference into [0, 180]. Example: heading 350 and bearing 10 give 340 %
            // 360 = 340, then 360 - 340 = 20, which passes the 60 degree limit.
            double abs = Math.abs(heading.intValue() - segment.bearing) % 360.0d;
            if (abs <= 180.0d) {
                delta = abs;
            } else {
                delta = 360.0d - abs;
            }
            if (delta > 60.0d) {
                return null;
            }
        }
        return segment.result;
    }

    /**
     * These session accessors write through primary into the SessionHolder's state object, so
     * every holder sharing that session sees the change.
     */
    public void setTrackingMode(TrackingMode mode) {
        ((SessionHolder) this.primary).state.trackingMode = mode;
    }

    public void setTimestamp(long timestamp) {
        ((SessionHolder) this.primary).state.timestamp = timestamp;
    }

    /**
     * Removes primary's callback from the list registered under the key in tertiary. The key is
     * removed first and put back only if callbacks remain, so an emptied list leaves no entry
     * behind.
     */
    public void removeCurrentEntry() {
        Map map = ((CallbackRegistry) this.secondary).callbacks;
        String str = (String) this.tertiary;
        List list = (List) map.remove(str);
        if (list != null) {
            list.remove((FloatSupplier) this.primary);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        map.put(str, list);
    }

    /**
     * Restores the most recently saved node as current. Popping with no saved nodes is reported as
     * an illegal state.
     */
    public void popState() {
        ArrayList stack = (ArrayList) this.tertiary;
        if (stack.isEmpty()) {
            AppUtils.throwIllegalState("empty stack");
            throw null;
        }
        this.primary = stack.remove(stack.size() - 1);
    }

    /**
     * Merges one pointer's hit path, ordered from outer to inner node, into the tree under root.
     * Existing children are reused while they match in order, and a new branch is created from the
     * first mismatch downward. Primary is a scratch map from pointer id to the hit nodes touched,
     * reset at the start. When prune is set, every root child then receives each recorded id and
     * hit list through removeInvalidPointerIdsAndChanges.
     */
    public void dispatchTree(long pointerId, List list, boolean prune) {
        HitNodeParent root = (HitNodeParent) this.tertiary;
        LongObjectTable hitPointerIds = (LongObjectTable) this.primary;
        // Clears the map in place: size becomes zero, metadata is reset, values are nulled so no
        // stale nodes are referenced, and the growth limit is recomputed. The shared empty
        // metadata array is skipped, so it is never written.
        hitPointerIds.size = 0;
        long[] metadata = hitPointerIds.metadata;
        if (metadata != ScatterTables.emptyGroup) {
            ArrayFills.fillEmpty(metadata);
            long[] current = hitPointerIds.metadata;
            int capacity = hitPointerIds.capacity;
            int index = capacity >> 3;
            // marks the sentinel slot right after the last group
            long mask = 255L << ((capacity & 7) << 3);
            current[index] = current[index] & ~mask | mask;
        }
        ArrayFills.fillNull(hitPointerIds.values, 0, hitPointerIds.capacity);
        // With size now zero, this equals maxLoad(capacity).
        hitPointerIds.growthLimit = ScatterTables.maxLoad(hitPointerIds.capacity) - hitPointerIds.size;
        int size = list.size();
        HitNodeParent parent = root;
        // Drops to 0 at the first node with no matching child. From then on every deeper node is
        // new, so the child search is skipped.
        int stillMatching = 1;
        for (int i = 0; i < size; i++) {
            PointerInputNode node = (PointerInputNode) list.get(i);
            HitNode hitNode = null;
            if (stillMatching == 0) {
                hitNode = new HitNode(node);
                hitNode.pointerIds.add(pointerId);
                HitList hits = (HitList) hitPointerIds.get(pointerId);
                if (hits == null) {
                    hits = new HitList();
                    hitPointerIds.set(pointerId, hits);
                }
                hits.add(hitNode);
                parent.children.add(hitNode);
            } else {
                // Linear scan of the parent's children for one that wraps the same modifier node.
                NodeVector children = parent.children;
                int j = 0;
                while (true) {
                    if (j >= children.size) {
                        break;
                    }
                    HitNode candidate = (HitNode) children.content[j];
                    if (Equality.areEqual(candidate.modifierNode, node)) {
                        hitNode = candidate;
                        break;
                    }
                    j++;
                }
                if (hitNode != null) {
                    // A reused node is marked isIn and gains this pointer id, but it is not added
                    // to the parent again.
                    hitNode.isIn = true;
                    hitNode.pointerIds.add(pointerId);
                    HitList hits = (HitList) hitPointerIds.get(pointerId);
                    if (hits == null) {
                        hits = new HitList();
                        hitPointerIds.set(pointerId, hits);
                    }
                    hits.add(hitNode);
                } else {
                    stillMatching = 0;
                    hitNode = new HitNode(node);
                    hitNode.pointerIds.add(pointerId);
                    HitList hits = (HitList) hitPointerIds.get(pointerId);
                    if (hits == null) {
                        hits = new HitList();
                        hitPointerIds.set(pointerId, hits);
                    }
                    hits.add(hitNode);
                    parent.children.add(hitNode);
                }
            }
            // Each node becomes the parent of the next, so the list is laid out as one nested
            // chain.
            parent = hitNode;
        }
        if (prune) {
            long[] keys = hitPointerIds.keys;
            Object[] values = hitPointerIds.values;
            long[] groups = hitPointerIds.metadata;
            // A negative lastIndex means the metadata array has no group to scan, so nothing is
            // pruned.
            int lastIndex = groups.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = groups[group];
                    // The expression equals the high-bit mask only when all 8 metadata bytes are
                    // empty or deleted. Groups with no full slot are therefore skipped whole.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Gives 8 for every group before lastIndex and 7 for the last one.
                        // Example: group 0 with lastIndex 0 gives ~0 = -1, -1 >>> 31 = 1, so the
                        // count is 8 - 1 = 7.
                        int count = 8 - ((~(group - lastIndex)) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A low byte below 128 (high bit clear) marks a full slot.
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                long key = keys[index];
                                HitList hits = (HitList) values[index];
                                NodeVector children = root.children;
                                int childCount = children.size;
                                if (childCount > 0) {
                                    Object[] content = children.content;
                                    int k = 0;
                                    do {
                                        ((HitNode) content[k]).removeInvalidPointerIdsAndChanges(key, hits);
                                        k++;
                                    } while (k < childCount);
                                }
                            }
                            // Moves the next slot's metadata byte into the low 8 bits.
                            word >>= 8;
                        }
                        // A count below 8 means the last group was just scanned, so the walk ends.
                        if (count != 8) {
                            return;
                        }
                    }
                    if (group == lastIndex) {
                        return;
                    }
                    group++;
                }
            }
        }
    }

    /**
     * Drops all saved nodes, makes root current again, and removes root's children.
     */
    public void clearStack() {
        ((ArrayList) this.tertiary).clear();
        this.primary = this.secondary;
        ((TreeNode) this.secondary).removeAll();
    }

    /**
     * Sums durationSeconds over the alerts in primary whose level is strictly above the threshold.
     * An empty list gives 0. Example: levels 1, 3, 5 with durations 10, 20, 30 and threshold 3
     * give 30.
     */
    public int countAbove(double doubleValue) {
        Iterable<CameraAlert> iterable = (List) this.primary;
        ArrayList matches = new ArrayList();
        for (CameraAlert cameraAlert : iterable) {
            if (cameraAlert.level > doubleValue) {
                matches.add(cameraAlert);
            }
        }
        int size = matches.size();
        int i = 0;
        int total = 0;
        while (i < size) {
            total += ((CameraAlert) matches.get(i)).durationSeconds;
            i++;
        }
        return total;
    }

    /**
     * Every bundle key whose value equals the androidx_startup string and that names a
     * StartupInitializer class is recorded in tertiary. Each recorded class is then created
     * through createInstance. A null bundle does nothing, and an unknown class name is rethrown as
     * StartupError.
     */
    public void loadStartupComponents(Bundle bundle) {
        HashSet discovered = (HashSet) this.tertiary;
        String string = ((Context) this.primary).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared across all discovered classes, so a dependency
                // cycle spanning them is detected.
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (StartupInitializer.class.isAssignableFrom(cls)) {
                            discovered.add(cls);
                        }
                    }
                }
                Iterator it = discovered.iterator();
                while (it.hasNext()) {
                    createInstance((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupError(e);
            }
        }
    }

    /**
     * Builds the root's change cache for the event. If the cache reports a change, runs the main
     * pass on every root child, then the final pass on every child, then cleans up hits. Returns
     * whether any pass dispatched. Results are ORed rather than short-circuited, so every child
     * receives both passes.
     */
    public boolean dispatchKeyEvent(InternalPointerEvent event, boolean isInBounds) {
        HitNodeParent root = (HitNodeParent) this.tertiary;
        boolean changed = root.buildCache((PointerChangeMap) event.changes, (NodeCoordinates) this.secondary, event, isInBounds);
        NodeVector children = root.children;
        if (changed) {
            int count = children.size;
            boolean dispatched = false;
            if (count > 0) {
                Object[] content = children.content;
                int i = 0;
                do {
                    if (((HitNode) content[i]).dispatchMainEventPass(event, isInBounds)) {
                        dispatched = true;
                    }
                } while (++i < count);
            }
            int finalCount = children.size;
            boolean finalDispatched = false;
            if (finalCount > 0) {
                Object[] content = children.content;
                int i = 0;
                do {
                    if (((HitNode) content[i]).dispatchFinalEventPass(event)) {
                        finalDispatched = true;
                    }
                } while (++i < finalCount);
            }
            // Cleanup runs only when the cache reported a change. Otherwise the method returns
            // false without dispatching.
            root.cleanUpHits(event);
            if (finalDispatched || dispatched) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the batch to the filter's touch handler as a MotionEvent shifted into this node's
     * coordinates. If any change is already consumed, a handler that holds the gesture gets a
     * cancel instead and dispatch ends. Otherwise a down event decides whether the handler holds
     * the gesture, and while it does, every change is consumed.
     */
    public void dispatchPointerEvent(PointerEventBatch batch) {
        TouchInteropFilter filter = (TouchInteropFilter) this.primary;
        List list = batch.changes;
        InternalPointerEvent pointerEvent = batch.internalEvent;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            if (((PointerChange) list.get(i)).isConsumed()) {
                if (((ViewDispatchState) this.tertiary) == ViewDispatchState.Dispatching) {
                    NodeCoordinates coordinates = (NodeCoordinates) this.secondary;
                    MotionEvent motionEvent = null;
                    if (coordinates == null) {
                        Checks.throwIllegalState("layoutCoordinates not set");
                        return;
                    }
                    long offset = coordinates.toRootOffset(0L);
                    if (pointerEvent != null) {
                        motionEvent = (MotionEvent) ((StopArgs) pointerEvent.pointerInputEvent).motionEvent;
                    }
                    if (motionEvent == null) {
                        Checks.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
                        return;
                    }
                    int action = motionEvent.getAction();
                    // Action 3 is MotionEvent.ACTION_CANCEL. The original action and location are
                    // restored after the call, so later readers of the same event see it
                    // unchanged.
                    motionEvent.setAction(3);
                    // Moves from root space to node space. Example: a node origin of (40, 10)
                    // moves a touch at (100, 50) to (60, 40).
                    motionEvent.offsetLocation(-Millis.getX(offset), -Millis.getY(offset));
                    ((TouchHandler) filter.getOnTouchEvent()).onTouch(motionEvent);
                    motionEvent.offsetLocation(Millis.getX(offset), Millis.getY(offset));
                    motionEvent.setAction(action);
                }
                // Any consumed change ends dispatching, whether or not a cancel was sent.
                this.tertiary = ViewDispatchState.NotDispatching;
                return;
            }
        }
        NodeCoordinates coordinates = (NodeCoordinates) this.secondary;
        if (coordinates == null) {
            Checks.throwIllegalState("layoutCoordinates not set");
            return;
        }
        long offset = coordinates.toRootOffset(0L);
        MotionEvent motionEvent = pointerEvent != null ? (MotionEvent) ((StopArgs) pointerEvent.pointerInputEvent).motionEvent : null;
        if (motionEvent == null) {
            Checks.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int action = motionEvent.getAction();
        motionEvent.offsetLocation(-Millis.getX(offset), -Millis.getY(offset));
        // Masked action 0 is ACTION_DOWN. Only a down event sets the dispatch state, taken from
        // the handler's boolean return; later events keep the state unchanged.
        if (motionEvent.getActionMasked() == 0) {
            this.tertiary = ((Boolean) ((TouchHandler) filter.getOnTouchEvent()).onTouch(motionEvent)).booleanValue() ? ViewDispatchState.Dispatching : ViewDispatchState.NotDispatching;
        } else {
            ((TouchHandler) filter.getOnTouchEvent()).onTouch(motionEvent);
        }
        motionEvent.offsetLocation(Millis.getX(offset), Millis.getY(offset));
        motionEvent.setAction(action);
        if (((ViewDispatchState) this.tertiary) == ViewDispatchState.Dispatching) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((PointerChange) list.get(i)).consume();
            }
            if (pointerEvent != null) {
                // The flag is set only while dispatching and only when an internal event exists.
                pointerEvent.suppressMovementConsumption = !filter.disallowIntercept;
            }
        }
    }

    /**
     * Returns the cached object for cls. Otherwise it builds the initializer with its no-arg
     * constructor, first creates each dependency not yet cached, then calls create with the stored
     * context and caches the result. A class met again while still in progress is a cycle and
     * throws. When the cycle is found inside a dependency, the caller's catch wraps it in
     * StartupError.
     */
    public Object createInstance(Class cls, HashSet initializing) {
        HashMap initialized = (HashMap) this.secondary;
        boolean tracing = PropertyFactory.isTracing();
        try {
            if (tracing) {
                PropertyFactory.beginTrace(cls.getSimpleName());
            }
            // Classes stay in the in-progress set only until they are created, so meeting one here
            // means it depends on itself through its dependency chain.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            Object obj;
            if (!initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    StartupInitializer initializer = (StartupInitializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!initialized.containsKey(dependency)) {
                                createInstance(dependency, initializing);
                            }
                        }
                    }
                    obj = initializer.create((Context) this.primary);
                    initializing.remove(cls);
                    initialized.put(cls, obj);
                } catch (Throwable th) {
                    throw new StartupError(th);
                }
            } else {
                obj = initialized.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Saves the current node and makes obj current; popState reverses this.
     */
    public void pushState(Object obj) {
        ((ArrayList) this.tertiary).add(this.primary);
        this.primary = obj;
    }

    /**
     * Replaces primary with a new list of the alerts that have no expiry or expire strictly after
     * now. An alert expiring exactly at now is dropped.
     */
    public void removeExpired(long now) {
        Iterable<CameraAlert> iterable = (List) this.primary;
        Collection remaining = new ArrayList();
        for (CameraAlert cameraAlert : iterable) {
            Long expiresAt = cameraAlert.expiresAt;
            if (expiresAt == null || expiresAt.longValue() > now) {
                remaining.add(cameraAlert);
            }
        }
        this.primary = remaining;
    }

    /**
     * The main thread reads primary directly without locking. Other threads look up their id in
     * the current map snapshot and get null if they have never set a value.
     */
    public Object getCurrent() {
        long id = Thread.currentThread().getId();
        if (id == MainThread.id) {
            return this.primary;
        }
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.secondary).get();
        int index = map.indexOf(id);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    public CoroutineState getCoroutineState() {
        return ((SessionHolder) this.primary).state.coroutineState;
    }

    public Object getValue2() {
        return this.primary;
    }

    /**
     * Creates the StateList, bound to this holder, on the first call and returns that same
     * instance afterwards.
     */
    public List getList() {
        if (((StateList) this.primary) == null) {
            this.primary = new StateList(this);
        }
        StateList stateList = (StateList) this.primary;
        stateList.getClass();
        return stateList;
    }

    /**
     * Span of the last match, from its start to its end offset, which Matcher reports as one past
     * the last matched character. Matcher throws if no match has been made.
     */
    public IntSpan toMatchResult() {
        Matcher matcher = (Matcher) this.secondary;
        return RangeUtils.until(matcher.start(), matcher.end());
    }

    // DrawContext.canvas, as DrawFunction reads this holder in its drawing role.
    public android.graphics.Canvas getCanvas() {
        return (android.graphics.Canvas) this.tertiary;
    }

    public long getTimestamp() {
        return ((SessionHolder) this.primary).state.timestamp;
    }

    /**
     * Returns the model under key if it is an instance of the requested class, first attaching
     * saved-state handling when the factory supports it and has a lifecycle. Otherwise it asks the
     * factory for a new model and stores it under key.
     */
    public StoredModel getOrCreate(KClassRef modelClass, String key) {
        ModelFactory factory = (ModelFactory) this.tertiary;
        PackStateMap packStateMap = (PackStateMap) this.secondary;
        packStateMap.getClass();
        LinkedHashMap models = packStateMap.models;
        StoredModel model = (StoredModel) models.get(key);
        Class jClass = modelClass.jClass;
        Map arities = KClassRef.functionArities;
        arities.getClass();
        Number arity = (Integer) arities.get(jClass);
        // Function types are checked by their arity. Primitive classes are checked against their
        // boxed class, because isInstance is always false for a primitive Class object.
        if (arity != null
                ? kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(model, arity.intValue())
                : (jClass.isPrimitive() ? ScreenUtils.boxedClassOf(ClassRefs.kotlinClassOf(jClass)) : jClass).isInstance(model)) {
            if (factory instanceof SavedStateModelFactory) {
                SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) factory;
                model.getClass();
                LifecycleHandle lifecycle = savedStateFactory.lifecycle;
                if (lifecycle != null) {
                    StateRegistry registry = savedStateFactory.registry;
                    registry.getClass();
                    PropertyFactory.attachHandleIfNeeded(model, registry, lifecycle);
                }
            }
            model.getClass();
            return model;
        }
        // The extras passed to the factory are a copy of the stored base extras with the model key
        // added.
        ExtrasMap extras = new ExtrasMap((BaseExtras) this.primary);
        extras.map.put(ExtraKeys.modelKey, key);
        // An AbstractMethodError from a factory that lacks a newer creation method makes the code
        // fall back to the older method taking a Java class with extras, and then to the one
        // taking only the class.
        try {
            model = factory.createForKClass(modelClass, extras);
        } catch (AbstractMethodError unused) {
            try {
                model = factory.createWithExtras(modelClass.toJavaClass(), extras);
            } catch (AbstractMethodError unused2) {
                model = factory.create(modelClass.toJavaClass());
            }
        }
        model.getClass();
        // Any model previously stored under this key is replaced and then cleared.
        StoredModel previous = (StoredModel) models.put(key, model);
        if (previous != null) {
            previous.clear();
        }
        return model;
    }

    /**
     * Caches the answer in the low two bits of data.state: 0 means not checked, 1 no glyph, 2
     * glyph present. The bit of value 4 is kept and higher bits are cleared. Only the first query
     * builds the text from start to end and asks the paint.
     */
    public boolean hasGlyph(CharSequence charSequence, int start, int end, EmojiData data) {
        if ((data.state & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.primary;
            MetadataTable table = data.metadata();
            int offset = table.offset(8);
            if (offset != 0) {
                table.buffer.getShort(offset + table.position);
            }
            checker.getClass();
            ThreadLocal threadLocal = GlyphChecker.builders;
            if (threadLocal.get() == null) {
                // One builder per thread, created on first use and reset before each query, so
                // concurrent callers never share it.
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = checker.paint;
            String text = sb.toString();
            int level = ApiLevel.current;
            boolean hasGlyph = paint.hasGlyph(text);
            data.state = (data.state & 4) | (hasGlyph ? 2 : 1);
        }
        return (data.state & 3) == 2;
    }

    /**
     * True when the state's current value is not the snapshot taken at construction (compared by
     * reference). Otherwise the answer comes from the parent holder, and the end of the chain
     * gives false. Example: a value equal to the snapshot, with a parent whose value changed,
     * gives true.
     */
    public boolean isAnyNotDismissed() {
        if (((NullableState) this.secondary).getValue() == this.primary) {
            StateHolder stateHolder = (StateHolder) this.tertiary;
            if (stateHolder == null || !stateHolder.isAnyNotDismissed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells the root's owner, if one is attached, that applying changes has ended. A detached root
     * does nothing.
     */
    public void dispose() {
        NodeOwner owner = ((TreeNode) this.secondary).owner;
        if (owner != null) {
            ((ComposeHostView) owner).onEndApplyChanges();
        }
    }

    /**
     * Picks an alert lifetime in seconds, trying in order: a positive checkpoint duration, a jam
     * level, the profile's configured duration for the type, the given alert's duration when its
     * type matches, and finally a built-in table. A negative result becomes 0.
     */
    public int getDurationSeconds(String type, Integer durationSeconds, Integer jamLevel, CameraAlert cameraAlert) {
        if (Equality.areEqual(type, "checkpoint") && durationSeconds != null && durationSeconds.intValue() > 0) {
            // The given value is read as minutes and capped at 180. Example: 45 gives 2700
            // seconds, and 500 gives 180 * 60 = 10800.
            return Math.min(durationSeconds.intValue(), 180) * 60;
        }
        boolean isJam = Equality.areEqual(type, "jam");
        int seconds = 120;
        // Jam level 1 gives 120, level 3 gives 600, and any other non-zero level gives 300. Level
        // 0 or null falls through to the later rules.
        if (isJam && jamLevel != null && jamLevel.intValue() != 0) {
            if (jamLevel.intValue() != 1) {
                if (jamLevel.intValue() != 3) {
                    return 300;
                }
                return 600;
            }
            return 120;
        }
        SettingsProfile settingsProfile = (SettingsProfile) this.tertiary;
        ReportCache reportCache;
        Integer configured;
        if (settingsProfile != null && (reportCache = settingsProfile.reportTypes.get(type)) != null
                && (configured = reportCache.durationSeconds) != null) {
            seconds = configured.intValue();
        } else if (cameraAlert != null && Equality.areEqual(cameraAlert.type, type)) {
            seconds = cameraAlert.durationSeconds;
        } else {
            switch (type) {
                case "accident":
                    seconds = 300;
                    break;
                case "stalled":
                    seconds = 30;
                    break;
                case "closed":
                    seconds = 3600;
                    break;
                case "object":
                    seconds = 30;
                    break;
                case "checkpoint":
                    seconds = 300;
                    break;
                case "pothole":
                    seconds = 20;
                    break;
                case "jam":
                    seconds = 300;
                    break;
                case "dust":
                    seconds = 300;
                    break;
                case "flood":
                    seconds = 900;
                    break;
                // Works keeps the 120 second default, and unknown types get 0.
                case "works":
                    break;
                default:
                    seconds = 0;
                    break;
            }
        }
        // Only a configured or alert-supplied duration can be negative here, because the table
        // values are not.
        if (seconds < 0) {
            return 0;
        }
        return seconds;
    }

    /**
     * Walks the code points from start to end through the emoji trie and reports each complete
     * emoji sequence to the callback. It stops once maxEmojis sequences are found or the callback
     * returns false, then returns callback.getResult(). Unless replaceAll is set, sequences the
     * paint can already draw are skipped. A failed match restarts one code point after the segment
     * start.
     */
    public Object segmentGraphemes(CharSequence sequence, int start, int end, int maxEmojis, boolean replaceAll, EmojiSpanCallback callback) {
        EmojiStateMachine stateMachine = new EmojiStateMachine((EmojiTrieNode) ((EmojiMetadataRepo) this.tertiary).rootNode);
        int position = start;
        // codePointAt is called even when start equals end, so start must be a valid index into
        // the sequence.
        int codePoint = Character.codePointAt(sequence, position);
        int found = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            int segmentStart = position;
            while (position < end && found < maxEmojis && keepGoing) {
                SparseArray children = ((EmojiTrieNode) stateMachine.currentNode).children;
                EmojiTrieNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiTrieNode) children.get(codePoint);
                }
                // 1: no match, 2: keep walking, 3: emoji found
                int action;
                // Not yet walking: a child of the root starts a candidate at depth 1; otherwise
                // this code point cannot begin an emoji.
                if (stateMachine.state != 2) {
                    if (next == null) {
                        stateMachine.reset();
                        action = 1;
                    } else {
                        stateMachine.state = 2;
                        stateMachine.currentNode = next;
                        stateMachine.depth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    stateMachine.currentNode = next;
                    stateMachine.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // U+FE0E text presentation selector
                    stateMachine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiTrieNode current = (EmojiTrieNode) stateMachine.currentNode;
                    if (current.data != null) {
                        if (stateMachine.depth == 1) {
                            if (!stateMachine.isEmojiStyle()) {
                                stateMachine.reset();
                                action = 1;
                            } else {
                                stateMachine.flushNode = (EmojiTrieNode) stateMachine.currentNode;
                                stateMachine.reset();
                                action = 3;
                            }
                        } else {
                            stateMachine.flushNode = current;
                            stateMachine.reset();
                            action = 3;
                        }
                    } else {
                        stateMachine.reset();
                        action = 1;
                    }
                } else {
                    // U+FE0F emoji presentation selector
                    action = 2;
                }
                stateMachine.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // When a found emoji already has a glyph, scanning resumes at position,
                        // re-reading the code point that ended the sequence from the root, with no
                        // callback and no count.
                        if (!replaceAll && hasGlyph(sequence, segmentStart, position, ((EmojiTrieNode) stateMachine.flushNode).data)) {
                            continue outer;
                        }
                        keepGoing = callback.handleEmoji(sequence, segmentStart, position, ((EmojiTrieNode) stateMachine.flushNode).data);
                        found++;
                        continue outer;
                    }
                    // Advances past the matched code point (1 or 2 chars) and loads the next one
                    // while still in range.
                    position = Character.charCount(codePoint) + position;
                    if (position < end) {
                        codePoint = Character.codePointAt(sequence, position);
                    }
                    continue;
                }
                // No match: restart one code point after the segment start. Example: a failed
                // prefix starting at index 5 resumes at 6, or at 7 when index 5 starts a surrogate
                // pair.
                position = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart;
                if (position < end) {
                    codePoint = Character.codePointAt(sequence, position);
                }
                continue outer;
            }
            // When the text ends mid-sequence, the pending node is reported under the same emoji
            // and glyph rules, provided the limit and the callback still allow it.
            if (stateMachine.state == 2 && ((EmojiTrieNode) stateMachine.currentNode).data != null
                    && (stateMachine.depth > 1 || stateMachine.isEmojiStyle()) && found < maxEmojis && keepGoing
                    && (replaceAll || !hasGlyph(sequence, segmentStart, position, ((EmojiTrieNode) stateMachine.currentNode).data))) {
                callback.handleEmoji(sequence, segmentStart, position, ((EmojiTrieNode) stateMachine.currentNode).data);
            }
            return callback.getResult();
        }
    }

    /**
     * The main thread writes primary without locking. Other threads update their slot under the
     * lock held in tertiary, either in place or by publishing the map returned by with through the
     * AtomicReference, so lock-free readers in getCurrent see a whole map.
     */
    public void setCurrent(Object obj) {
        long id = Thread.currentThread().getId();
        if (id == MainThread.id) {
            this.primary = obj;
            return;
        }
        synchronized (this.tertiary) {
            AtomicReference atomicReference = (AtomicReference) this.secondary;
            ThreadValueMap map = (ThreadValueMap) atomicReference.get();
            int index = map.indexOf(id);
            if (index >= 0) {
                map.values[index] = obj;
            } else {
                atomicReference.set(map.with(id, obj));
            }
        }
    }

    public void setCoroutineState(CoroutineState coroutineState) {
        ((SessionHolder) this.primary).state.coroutineState = coroutineState;
    }

    public void setOffsetSource(DisplayDensity offsetMapping) {
        ((SessionHolder) this.primary).state.density = offsetMapping;
    }
}
