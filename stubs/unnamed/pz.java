package unnamed;

// Stand-in for kotlinx.coroutines' DispatchedContinuation under the obfuscated name pz, as far as
// ContinuationImpl's release step (nu.p) needs it: the reusable-continuation slot and its updater k.
// Frames here are dispatched by bh.resumeWith, so no pz is ever made as a frame's intercepted value.

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class pz {
    public static final AtomicReferenceFieldUpdater<pz, Object> k = AtomicReferenceFieldUpdater.newUpdater(pz.class, Object.class, "reusable");

    public volatile Object reusable;
}
