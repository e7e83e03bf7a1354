package unnamed;

// Stand-in for Compose's mutableStateOf under the renamed name StateFactory (mutableStateOf / mutableState),
// merged, as the files use it, with the initial-value lambdas AuthScreen hands to rememberSaveable
// (new StateFactory(tag), tags 3..10; each makes a fresh state).
public final class StateFactory extends LambdaBase {
    public final int tag;

    public StateFactory(int tag) {
        super(0);
        this.tag = tag;
    }

    public static MutableValue mutableStateOf(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    public static MutableValue mutableState(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 3: // the auth step AuthScreen opens on
                return mutableStateOf(AuthMode.SignIn, fh1.n);
            case 4: // e-mail
            case 5: // nickname
            case 6: // phone
            case 7: // referral code
                return mutableStateOf("", fh1.n);
            case 8: // terms agreed
            case 9: // submitted once
                return mutableStateOf(Boolean.FALSE, fh1.n);
            case 10: // resend timer seconds
                return IntStates.mutableInt(0);
            default:
                // AuthScreen uses tags 3..10 only
                throw new IllegalStateException("StateFactory(" + tag + ") has no initial value here");
        }
    }
}
