/*
 * Keeps a session in a shared holder in step with phone state changes. One state stores the
 * factory's result for the source. Another clears the held session's "phone" overlay and then
 * empties the holder. Any other state leaves the holder as it is, and the event argument is never
 * read.
 */
package unnamed;

// Creates the session through the factory on state ordinal 2 and releases it on ordinal 3.
public final class PhoneStateObserver implements PhoneStateListener {
    public final PhoneSession source;
    public final MutableHolder holder;
    public final Function1 factory;

    public PhoneStateObserver(PhoneSession source, MutableHolder holder, Function1 factory) {
        this.source = source;
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public void onStateChanged(PhoneEvent event, PhoneState state) {
        switch (state.ordinal()) {
            case 2: {
                this.holder.value = this.factory.invoke(this.source);
                break;
            }
            case 3: {
                // The null check lets a release arrive with nothing stored; the holder is set to
                // null either way.
                ActiveSession session = (ActiveSession) this.holder.value;
                if (session != null) {
                    session.mutator.setOverlay("phone", false);
                }
                this.holder.value = null;
                break;
            }
        }
    }
}
