package unnamed;

import androidx.lifecycle.LifecycleOwner;

// Stand-in for androidx.lifecycle.compose's LifecycleResumePauseEffectScope under the renamed name
// PhoneSession: the lifecycle owner a resume effect runs for.
public class PhoneSession {
    public final LifecycleOwner lifecycleOwner;

    public PhoneSession(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
