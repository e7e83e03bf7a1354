/*
 * Deferred task run against a DialogHost, with mode choosing the work: mode 0 notifies the host's
 * dismiss listener, and any other mode acts only on an existing animation state.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final int mode;
    public final DialogHost owner;

    public DelayedAction(DialogHost owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DialogHost owner = this.owner;
        switch (i) {
            case 0:
                // The listener receives null rather than a dialog instance.
                owner.dismissListener.onDismiss(null);
                return;
            default:
                // Nothing happens when the host has no animation state.
                if (owner.animationState != null) {
                    if (owner.animationState == null) {
                        AnimationState state = new AnimationState();
                        Object obj = DialogHost.USE_DEFAULT;
                        state.returnTransition = obj;
                        state.reenterTransition = obj;
                        state.sharedReturnTransition = obj;
                        state.pending = null;
                        owner.animationState = state;
                    }
                    owner.animationState.getClass();
                    return;
                }
                return;
        }
    }
}
