/*
 * Bundles many small UI and map-screen actions behind one no-argument callback. An integer fixed
 * at construction picks the action, and the stored receiver is cast to the type that action needs.
 * Most cases call one or a few MapViewModel methods, sometimes guarded by null checks or a busy
 * flag, and return Unit. Case 0 prepares content capture for a view and may hand back a StopArgs,
 * and case 2 returns a focus state. Case 3 is a full focus pass over a FocusTransaction: it
 * gathers focus targets under changed property nodes, sends events to event nodes that no gathered
 * target covers, then refreshes the gathered targets and checks that the maps are drained.
 */
package unnamed;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import core.mashi.app.MainActivity;
import core.mashi.app.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * Each instance runs only the case picked by $focusStateHolder; a receiver of the wrong type for
 * that case fails at its cast with a ClassCastException.
 */
public final class ActionDispatcher extends FunctionRef implements ResultSupplier {
    /**
     * Case selector for invoke: 0 through 26 pick their own case, and any other value falls to the
     * default, which opens the weather screen.
     */
    public final int $focusStateHolder;

    /**
     * The first seven arguments go unchanged to FunctionRef; only the last one, i4, is kept here
     * as the case selector.
     */
    public ActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.$focusStateHolder = i4;
    }

    @Override
    public final Object invoke() {
        // Side-effect-only cases return this Unit. Case 0 can return a StopArgs or null, case 2
        // returns the focus state, and case 3 returns null when a node whose children it must
        // visit is detached.
        Unit unit = Unit.INSTANCE;
        switch (this.$focusStateHolder) {
            case 0: {
                View view = (View) ((FunctionRef) this).receiver;
                // The SDK level is read once so both version gates use the same value; below 29
                // neither call runs and the case returns null.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    // Only on 30 and up is the view's content-capture importance set, with the
                    // value 1, before the session lookup.
                    ViewApi30.setImportantForContentCapture(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
                    // The StopArgs pairs the view's content-capture session with the view itself;
                    // a view without a session yields null, as an older SDK does.
                    if (session != null) {
                        return new StopArgs(5, session, view, false);
                    }
                }
                return null;
            }
            case 1: {
                FocusView focusView = (FocusView) ((FunctionRef) this).receiver;
                // clearFocus is called only when the view or a descendant holds focus, so a view
                // with no focus in its subtree is left untouched.
                if (focusView.isFocused() || focusView.hasFocus()) {
                    focusView.clearFocus();
                }
                return unit;
            }
            case 2:
                // Returns the receiver's focus state object directly instead of Unit.
                return ((FocusView) ((FunctionRef) this).receiver).getFocusState();
            case 3: {
                FocusTransaction focusTransaction = (FocusTransaction) ((FunctionRef) this).receiver;
                // All four maps belong to the transaction and the three phases below depend on
                // their order: phase one adds to targetNodes, phase two reads targetNodes and
                // fills invalidatedTargets, and phase three consumes both.
                final FocusNodeMap targetNodes = focusTransaction.focusTargetNodes;
                FocusNodeMap eventNodes = focusTransaction.focusEventNodes;
                final FocusNodeMap propertiesNodes = focusTransaction.focusPropertiesNodes;
                final FocusNodeMap invalidatedTargets = focusTransaction.invalidatedTargets;

                // Collect the focus targets affected by changed focus properties
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Each metadata long packs eight slot bytes; the scan covers longs 0 through
                // length - 2, so this is the index of the last group to read, and a negative value
                // means there is nothing to scan.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                if (lastPropertiesGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long slots = propertiesMetadata[groupIndex];
                        // A group is skipped only when every byte has its high bit set and bit 0
                        // clear; any other byte, such as an occupied slot, makes the group worth
                        // scanning.
                        if ((((~slots) << 7) & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // count is 8 for every group before the last and 7 for the last one:
                            // below the last index the difference is negative, its complement
                            // non-negative and >>> 31 gives 0, while at the last index ~0 is -1
                            // and >>> 31 gives 1.
                            int count = 8 - (~(groupIndex - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte below 128 marks an occupied slot whose element sits at
                                // groupIndex * 8 + slot; for example group 2, slot 3 reads element
                                // 19.
                                if ((255 & slots) < 128) {
                                    FocusPropertiesNode propertiesNode = (FocusPropertiesNode) propertiesElements[(groupIndex << 3) + slot];
                                    // Detached property nodes are skipped here but still dropped
                                    // by the clear that follows the scan.
                                    if (((LayoutNodeBase) propertiesNode).node.isAttached) {
                                        LayoutNodeBase node = ((LayoutNodeBase) propertiesNode).node;
                                        NodeStack stack = null;
                                        // Walks the node and the delegates it wraps: a
                                        // FocusTargetEntry is collected, a BaseOverlay with the
                                        // 0x400 kind bit has its delegate chain searched, and any
                                        // other node gives way to the next node popped from the
                                        // stack.
                                        while (node != null) {
                                            if (node instanceof FocusTargetEntry) {
                                                targetNodes.add((FocusTargetEntry) node);
                                            } else if ((node.kindSet & 0x400) != 0 && node instanceof BaseOverlay) {
                                                LayoutNodeBase delegate = ((BaseOverlay) node).delegate;
                                                int delegateCount = 0;
                                                // Delegates are followed through child links and
                                                // only those with the 0x400 bit count. With exactly
                                                // one match the walk moves straight to it; from the
                                                // second match on, the node already chosen and each
                                                // further match are pushed. For delegates A, B, C
                                                // where A and C match, A becomes node, then at C
                                                // both A and C are pushed and node is cleared, so C
                                                // is popped and walked before A.
                                                while (delegate != null) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        delegateCount++;
                                                        if (delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeStack(new LayoutNodeBase[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.child;
                                                }
                                                // A single matching delegate is walked next without
                                                // touching the stack; with none or several, the pop
                                                // below supplies the next node, and the walk ends
                                                // once it yields null.
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = PropertyFactory.pop(stack);
                                        }
                                        // Visit the children for further focus targets
                                        LayoutNodeBase self = ((LayoutNodeBase) propertiesNode).node;
                                        // Visiting descendants needs an attached node; otherwise
                                        // Checks.failState is called and the whole case returns
                                        // null before any map has been cleared.
                                        if (!self.isAttached) {
                                            Checks.failState("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        NodeStack branches = new NodeStack(new LayoutNodeBase[16]);
                                        LayoutNodeBase firstChild = self.child;
                                        // The search starts from the node's child link when there
                                        // is one; without it, PropertyFactory.addChildren seeds
                                        // the stack from the node itself.
                                        if (firstChild == null) {
                                            PropertyFactory.addChildren(branches, self);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        // Depth-first: branches are taken from the end of the
                                        // stack. A branch whose aggregateChildKindSet lacks the
                                        // 0x400 bit is expanded through addChildren; otherwise its
                                        // child chain is scanned for a node carrying that bit in
                                        // its own kindSet.
                                        while (branches.isNotEmpty()) {
                                            LayoutNodeBase branch = (LayoutNodeBase) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                PropertyFactory.addChildren(branches, branch);
                                            } else {
                                                // Only the first node in the chain with the 0x400
                                                // bit is walked, collecting targets as the walk
                                                // above does, and the break after that walk ends the
                                                // chain scan.
                                                for (LayoutNodeBase child = branch; child != null; child = child.child) {
                                                    if ((child.kindSet & 0x400) != 0) {
                                                        NodeStack childStack = null;
                                                        LayoutNodeBase current = child;
                                                        while (current != null) {
                                                            if (current instanceof FocusTargetEntry) {
                                                                targetNodes.add((FocusTargetEntry) current);
                                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof BaseOverlay) {
                                                                LayoutNodeBase delegate = ((BaseOverlay) current).delegate;
                                                                int delegateCount = 0;
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        delegateCount++;
                                                                        if (delegateCount == 1) {
                                                                            current = delegate;
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = new NodeStack(new LayoutNodeBase[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                childStack.add(current);
                                                                                current = null;
                                                                            }
                                                                            childStack.add(delegate);
                                                                        }
                                                                    }
                                                                    delegate = delegate.child;
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = PropertyFactory.pop(childStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastPropertiesGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Clearing after the scan means each changed properties node is handled once; one
                // added back later in this pass trips the check near the end.
                propertiesNodes.clear();

                // Dispatch focus events to the event nodes
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int lastEventGroup = eventMetadata.length - 2;
                if (lastEventGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long slots = eventMetadata[groupIndex];
                        if ((((~slots) << 7) & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Same group sizing as in the first phase: eight slots per group,
                            // seven in the last.
                            int count = 8 - (~(groupIndex - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((255 & slots) < 128) {
                                    // Event nodes are read as FocusTarget, which supplies
                                    // onFocusEvent; detached ones get Inactive at once and their
                                    // subtree is not walked.
                                    FocusTarget focusTarget = (FocusTarget) eventElements[(groupIndex << 3) + slot];
                                    if (!((LayoutNodeBase) focusTarget).node.isAttached) {
                                        focusTarget.onFocusEvent(ScopeState.Inactive);
                                    } else {
                                        LayoutNodeBase node = ((LayoutNodeBase) focusTarget).node;
                                        // lastTarget keeps the latest target found under this
                                        // event node, multipleTargets turns true once a second one
                                        // appears, and noneInvalidated turns false when any found
                                        // target is already in targetNodes.
                                        FocusTargetEntry lastTarget = null;
                                        NodeStack stack = null;
                                        boolean noneInvalidated = true;
                                        boolean multipleTargets = false;
                                        while (node != null) {
                                            if (node instanceof FocusTargetEntry) {
                                                FocusTargetEntry target = (FocusTargetEntry) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target gathered in the first phase is recorded
                                                // in invalidatedTargets so the third phase refreshes
                                                // its events; this event node then gets no event
                                                // here.
                                                if (targetNodes.contains(target)) {
                                                    invalidatedTargets.add(target);
                                                    noneInvalidated = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.kindSet & 0x400) != 0 && node instanceof BaseOverlay) {
                                                LayoutNodeBase delegate = ((BaseOverlay) node).delegate;
                                                int delegateCount = 0;
                                                while (delegate != null) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        delegateCount++;
                                                        if (delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeStack(new LayoutNodeBase[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.child;
                                                }
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = PropertyFactory.pop(stack);
                                        }
                                        LayoutNodeBase self = ((LayoutNodeBase) focusTarget).node;
                                        // Same attachment rule as in the first phase: the case
                                        // returns null with eventNodes still filled.
                                        if (!self.isAttached) {
                                            Checks.failState("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        NodeStack branches = new NodeStack(new LayoutNodeBase[16]);
                                        LayoutNodeBase firstChild = self.child;
                                        if (firstChild == null) {
                                            PropertyFactory.addChildren(branches, self);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        // Same depth-first descendant search as in the first
                                        // phase, with the bookkeeping above applied to each target
                                        // found.
                                        while (branches.isNotEmpty()) {
                                            LayoutNodeBase branch = (LayoutNodeBase) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                PropertyFactory.addChildren(branches, branch);
                                            } else {
                                                for (LayoutNodeBase child = branch; child != null; child = child.child) {
                                                    if ((child.kindSet & 0x400) != 0) {
                                                        NodeStack childStack = null;
                                                        LayoutNodeBase current = child;
                                                        while (current != null) {
                                                            if (current instanceof FocusTargetEntry) {
                                                                FocusTargetEntry target = (FocusTargetEntry) current;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    invalidatedTargets.add(target);
                                                                    noneInvalidated = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof BaseOverlay) {
                                                                LayoutNodeBase delegate = ((BaseOverlay) current).delegate;
                                                                int delegateCount = 0;
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        delegateCount++;
                                                                        if (delegateCount == 1) {
                                                                            current = delegate;
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = new NodeStack(new LayoutNodeBase[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                childStack.add(current);
                                                                                current = null;
                                                                            }
                                                                            childStack.add(delegate);
                                                                        }
                                                                    }
                                                                    delegate = delegate.child;
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = PropertyFactory.pop(childStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The event state depends on how many targets were found:
                                        // with two or more, FocusUtils.computeFocusState decides
                                        // it for the event node; with exactly one, it is that
                                        // target's state, or Inactive if that is null; with none,
                                        // it is Inactive.
                                        if (noneInvalidated) {
                                            ScopeState scopeState;
                                            if (multipleTargets) {
                                                scopeState = FocusUtils.computeFocusState(focusTarget);
                                            } else if (lastTarget != null) {
                                                scopeState = lastTarget.getFocusState();
                                                if (scopeState == null) {
                                                    scopeState = ScopeState.Inactive;
                                                }
                                            } else {
                                                scopeState = ScopeState.Inactive;
                                            }
                                            focusTarget.onFocusEvent(scopeState);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastEventGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Cleared only after every event node has been handled, so each gets at most one
                // event in this pass.
                eventNodes.clear();

                // Refresh the focus state of the invalidated targets
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long slots = targetMetadata[groupIndex];
                        if ((((~slots) << 7) & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Same group sizing again, this time over every target gathered in the
                            // first phase.
                            int count = 8 - (~(groupIndex - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((255 & slots) < 128) {
                                    FocusTargetEntry target = (FocusTargetEntry) targetElements[(groupIndex << 3) + slot];
                                    // Detached targets are skipped, though the clear below still
                                    // removes them.
                                    if (target.isAttached) {
                                        ScopeState previousState = target.getFocusState();
                                        // The state is read before invalidateFocus so a change can
                                        // be seen. Events are refreshed when the state changed or
                                        // when the second phase recorded the target, and not
                                        // otherwise.
                                        target.invalidateFocus();
                                        if (previousState != target.getFocusState() || invalidatedTargets.contains(target)) {
                                            FocusUtils.refreshFocusEvents(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastTargetGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                targetNodes.clear();
                invalidatedTargets.clear();
                // The flush runs after all four maps are empty, so it starts from a drained
                // transaction.
                focusTransaction.invalidationManager.flush();
                // Each map was cleared after its phase, so a node added to one during a later
                // phase or during the flush makes one of these checks call StateChecks.fail.
                if (!propertiesNodes.isEmpty()) {
                    StateChecks.fail("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    StateChecks.fail("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    StateChecks.fail("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case 4: {
                androidx.compose.ui.focus.b focusNode = (androidx.compose.ui.focus.b) ((FunctionRef) this).receiver;
                if (focusNode.f.getFocusState() == ScopeState.Inactive) {
                    focusNode.c.a();
                }
                return unit;
            }
            case 5:
                ((MainActivity) ((FunctionRef) this).receiver).recreate();
                return unit;
            case 6: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // Nothing happens until initialPlace holds a value; its data is then treated as a
                // MapPoint and wrapped in a navigation intent.
                HeaderEntry value = (HeaderEntry) viewModel.initialPlace.getValue();
                if (value != null) {
                    viewModel.setPendingIntent(new NavigateToAction((MapPoint) value.data));
                }
                return unit;
            }
            case 7: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // Clears the stored "parked" entry, empties initialPlace and closes the sheet, in
                // that order.
                viewModel.prefs.putString("parked", null);
                viewModel.initialPlace.setValue(null);
                viewModel.setSheet(SheetState.NONE);
                return unit;
            }
            case 8: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // The screen switches to Fuel before startSession runs.
                viewModel.setScreen(Screen.Fuel);
                MapViewModel.startSession(viewModel, null, false, 3);
                return unit;
            }
            case 9: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // Opens a contact page whose query string carries the language returned by
                // getLanguage.
                viewModel.openUrl("https://site.example/contact.php?topic=place&lang=" + viewModel.getLanguage());
                return unit;
            }
            case 10: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // The share goes ahead only when the model is not busy, redirectIfNeeded returns
                // false, and a stored token, nav session, nav info, pending ad and location are
                // all present; if any is missing the case does nothing.
                if (!viewModel.isBusy() && !viewModel.redirectIfNeeded()) {
                    String token = viewModel.prefs.getString("token");
                    if (token != null) {
                        NavSession navSession = viewModel.navSession;
                        if (navSession != null) {
                            NavInfo navInfo = viewModel.getNavInfo();
                            if (navInfo != null) {
                                PendingAd pendingAd = viewModel.getPendingAd();
                                if (pendingAd != null) {
                                    Location location = viewModel.getLocation();
                                    if (location != null) {
                                        Stop currentStop = viewModel.getCurrentStop();
                                        if (currentStop != null) {
                                            // With a current stop, the share text is built at once
                                            // from the ad label, the nav time formatted for the
                                            // current language and the stop's URL.
                                            viewModel.setPendingIntent(new ShareAction(viewModel.formatString(R.string.share_text, pendingAd.label, MutationPolicy.formatTime(navInfo.time, viewModel.getLanguage()), currentStop.url)));
                                        } else {
                                            // Without a stop, busy is set before StartShareJob is
                                            // launched with the gathered values, so a repeat call
                                            // returns at the isBusy check while the flag stays
                                            // set.
                                            viewModel.setBusy(true);
                                            CoroutineBuilders.launch(PropertyFactory.getScope(viewModel), null, null,
                                                    new StartShareJob(viewModel, token, navSession, pendingAd, location, navInfo, null), 3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 11:
                ((MapViewModel) ((FunctionRef) this).receiver).dismissPanel();
                return unit;
            case 12: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // Any current stop is marked as stopped; the pending-stop toast is decided
                // separately, even when there was no current stop.
                Stop currentStop = viewModel.getCurrentStop();
                if (currentStop != null) {
                    viewModel.updateStopStatus(currentStop, "stopped");
                }
                if (viewModel.hasPendingStop()) {
                    viewModel.showToast(R.string.share_stop_pending);
                }
                return unit;
            }
            case 13:
                ((FocusCoordinator) ((FunctionRef) this).receiver).update();
                return unit;
            case 14:
                ((FocusCoordinator) ((FunctionRef) this).receiver).update();
                return unit;
            case 15: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                SharedPreferences preferences = viewModel.prefs.preferences;
                // apply() records the onboarded flag in memory at once and writes it to disk in
                // the background. The next screen is then chosen, Map when isSignedIn is true and
                // Welcome otherwise, and the state is refreshed.
                preferences.edit().putBoolean("onboarded", true).apply();
                viewModel.setScreen(viewModel.isSignedIn() ? Screen.Map : Screen.Welcome);
                viewModel.refreshState();
                return unit;
            }
            case 16: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                SharedPreferences preferences = viewModel.prefs.preferences;
                // Same completion steps as the previous case: flag, screen choice, state refresh.
                preferences.edit().putBoolean("onboarded", true).apply();
                viewModel.setScreen(viewModel.isSignedIn() ? Screen.Map : Screen.Welcome);
                viewModel.refreshState();
                return unit;
            }
            case 17: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // A busy model ignores the request, so ClearAccount is not launched while the flag
                // is set.
                if (viewModel.isBusy()) {
                    return unit;
                }
                Presence user = viewModel.getUser();
                // The user is replaced by Presence.copyOf of itself, or stays null. Any current
                // stop is then marked stopped before busy is set and ClearAccount is launched.
                viewModel.setUser(user != null ? Presence.copyOf(user) : null);
                Stop currentStop = viewModel.getCurrentStop();
                if (currentStop != null) {
                    viewModel.updateStopStatus(currentStop, "stopped");
                }
                viewModel.setBusy(true);
                CoroutineBuilders.launch(PropertyFactory.getScope(viewModel), null, null, new ClearAccount(viewModel, null), 3);
                return unit;
            }
            case 18: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                Presence user = viewModel.getUser();
                if (user != null) {
                    // Sharing needs both a user and an invite code; the share text combines the
                    // code with the site's address.
                    String inviteCode = user.inviteCode;
                    if (inviteCode != null) {
                        viewModel.setPendingIntent(new ShareAction(viewModel.formatString(R.string.invite_share_text, inviteCode, "https://site.example/")));
                    }
                }
                return unit;
            }
            case 19: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // The leaderboard opens first. TripJob is launched only when getUser is non-null,
                // while refreshAccount and updateStatsFilter run either way.
                viewModel.openScreen(Screen.Leaderboard);
                if (viewModel.getUser() != null) {
                    CoroutineBuilders.launch(PropertyFactory.getScope(viewModel), null, null, new TripJob(1, null, viewModel), 3);
                }
                viewModel.refreshAccount();
                MapViewModel.updateStatsFilter(viewModel, null, null, 3);
                return unit;
            }
            case 20: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                viewModel.openUrl("https://site.example/contact.php?topic=place&lang=" + viewModel.getLanguage());
                return unit;
            }
            case 21:
                ((MapViewModel) ((FunctionRef) this).receiver).showOnMap();
                return unit;
            case 22:
                ((MapViewModel) ((FunctionRef) this).receiver).toggleTracking();
                return unit;
            case 23: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                // A non-null searchRaw goes to selectHashtag together with the current search
                // text; otherwise the search text alone goes to search with true.
                String str = (String) viewModel.searchRaw.getValue();
                if (str != null) {
                    viewModel.selectHashtag(str, viewModel.getSearchText());
                } else {
                    String searchText = viewModel.getSearchText();
                    viewModel.search(searchText, true);
                }
                return unit;
            }
            case 24:
                ((OfflinePackManager) ((FunctionRef) this).receiver).refresh();
                return unit;
            case 25: {
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                Location location = viewModel.getLocation();
                // Without a location the user gets an error toast and nothing is shared.
                if (location == null) {
                    viewModel.showToast(R.string.err_no_location);
                } else {
                    // Locale.US keeps a dot as the decimal separator whatever the device locale,
                    // and %.6f rounds each coordinate to six places, so latitude 52.5200066
                    // becomes 52.520007. The resulting map link fills the SOS share text.
                    viewModel.setPendingIntent(new ShareAction(viewModel.formatString(R.string.sos_share_text, String.format(Locale.US, "https://maps.google.com/?q=%.6f,%.6f", Arrays.copyOf(new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())}, 2)))));
                }
                return unit;
            }
            case 26:
                ((MapViewModel) ((FunctionRef) this).receiver).refreshNearby();
                return unit;
            default: {
                // Any selector not matched above, 27 included, opens the weather screen and loads
                // weather with true.
                MapViewModel viewModel = (MapViewModel) ((FunctionRef) this).receiver;
                viewModel.openScreen(Screen.Weather);
                viewModel.loadWeather(true);
                return unit;
            }
        }
    }
}
