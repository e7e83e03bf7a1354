/*
 * Runs one of three coroutine bodies, chosen by tag. Tag 0 acts on a pending share target: it
 * shares text, dials a number, opens a URL, opens walking directions or requests notification
 * permission. Tag 1 launches two jobs in a task scope. Tag 2 falls back from email verification to
 * sign-up when the entered text is empty. apply calls create to copy the captured values into a
 * fresh instance bound to the continuation, then runs invokeSuspend on that instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;

public final class ActionSuspendLambda extends CoroutineBlock implements BinaryFunction {
    /**
     * Selects the body: 0 and 1 as above, and any other value (the six-argument constructor sets
     * 2) runs the auth-mode check.
     */
    public final int tag;
    /**
     * These four untyped fields are cast back by position in create and invokeSuspend, so their
     * order must match the constructor that filled them.
     */
    public final Object payload;
    public final Object viewModel;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Not final because create assigns it after construction. For tags 0 and 1 it holds the
     * TaskScope given to apply; the tag-2 constructor stores the mode state cell here instead.
     */
    public Object scope;

    public ActionSuspendLambda(StateCell modeState, StateCell textState, MapViewModel mapViewModel, StateCell firstState, StateCell secondState, CoroutineFrame continuation) {
        super(2, continuation);
        this.tag = 2;
        this.scope = modeState;
        this.payload = textState;
        this.viewModel = mapViewModel;
        this.secondary = firstState;
        this.tertiary = secondState;
    }

    /**
     * Tags 0 and 2 discard what invokeSuspend returns and hand back VoidResult.instance. Tag 1
     * returns invokeSuspend's value, which is the second launched job.
     */
    @Override
    public final Object apply(Object obj, Object frame) {
        TaskScope taskScope = (TaskScope) obj;
        CoroutineFrame continuation = (CoroutineFrame) frame;
        switch (this.tag) {
            case 0:
                ActionSuspendLambda lambda = (ActionSuspendLambda) create(continuation, taskScope);
                VoidResult result = VoidResult.instance;
                lambda.invokeSuspend(result);
                return result;
            case 1:
                return ((ActionSuspendLambda) create(continuation, taskScope)).invokeSuspend(VoidResult.instance);
            default:
                ActionSuspendLambda lambda2 = (ActionSuspendLambda) create(continuation, taskScope);
                VoidResult result2 = VoidResult.instance;
                lambda2.invokeSuspend(result2);
                return result2;
        }
    }

    /**
     * For tags 0 and 1, obj becomes the new instance's scope. The tag-2 branch ignores obj and
     * passes this.scope along, because there that field holds the mode state.
     */
    @Override
    public final CoroutineFrame create(CoroutineFrame continuation, Object obj) {
        switch (this.tag) {
            case 0:
                ActionSuspendLambda lambda = new ActionSuspendLambda((ShareTarget) this.payload, (MapViewModel) this.viewModel, (Context) this.secondary, (PhotoPicker) this.tertiary, continuation, 0);
                lambda.scope = obj;
                return lambda;
            case 1:
                ActionSuspendLambda lambda2 = new ActionSuspendLambda((SettingsStore) this.payload, (UserSession) this.viewModel, (FloatSupplier) this.secondary, (MessageRef) this.tertiary, continuation, 1);
                lambda2.scope = obj;
                return lambda2;
            default:
                return new ActionSuspendLambda((StateCell) this.scope, (StateCell) this.payload, (MapViewModel) this.viewModel, (StateCell) this.secondary, (StateCell) this.tertiary, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VoidResult result = VoidResult.instance;
        int i = this.tag;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object viewModelValue = this.viewModel;
        Object payloadValue = this.payload;
        switch (i) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                ShareTarget shareTarget = (ShareTarget) payloadValue;
                // A null target does nothing. Clearing the view model's pending target does not
                // affect the local shareTarget, which was read from payload.
                if (shareTarget != null) {
                    ((MapViewModel) viewModelValue).setPendingIntent(null);
                    Context context = (Context) secondaryValue;
                    PhotoPicker photoPicker = (PhotoPicker) tertiaryValue;
                    // Any Throwable from these branches is caught and dropped, including the
                    // NoBranchMatchedException below, so tag 0 always returns VoidResult.instance.
                    try {
                        if (shareTarget instanceof ShareText) {
                            context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", ((ShareText) shareTarget).text), null));
                        } else if (shareTarget instanceof DialPhone) {
                            context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((DialPhone) shareTarget).number)));
                        } else if (shareTarget instanceof OpenUrl) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrl) shareTarget).url)));
                        } else if (shareTarget instanceof DirectionsTo) {
                            DirectionsTo directionsTo = (DirectionsTo) shareTarget;
                            // Locale.US forces a dot decimal separator with six decimals, so
                            // latitude 52.52 is written as 52.520000 whatever the device locale.
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format(Locale.US, "https://www.google.com/maps/dir/?api=1&destination=%.6f,%.6f&travelmode=walking", Arrays.copyOf(new Object[]{new Double(directionsTo.destination.latitude), new Double(directionsTo.destination.longitude)}, 2)))));
                        } else {
                            // NotificationPermission is the last handled case; any other subtype
                            // throws into the surrounding catch.
                            if (!shareTarget.equals(NotificationPermission.instance)) {
                                throw new NoBranchMatchedException();
                            }
                            photoPicker.requestPermission("android.permission.POST_NOTIFICATIONS");
                        }
                    } catch (Throwable th) {
                    }
                }
                return result;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                TaskScope taskScope = (TaskScope) this.scope;
                SettingsStore settingsStore = (SettingsStore) this.payload;
                UserSession userSession = (UserSession) this.viewModel;
                FloatSupplier floatSupplier = (FloatSupplier) this.secondary;
                CoroutineBuilders.launch(taskScope, null, null, new SuspendBlock(settingsStore, userSession, floatSupplier, null, 1), 3);
                MessageRef messageRef = (MessageRef) this.tertiary;
                // Only the second launch's result is returned.
                return CoroutineBuilders.launch(taskScope, null, null, new RefreshSuspendLambda(settingsStore, messageRef, null, 8), 3);
            default:
                CoroutineUtils.throwOnFailure(obj);
                StateCell modeState = (StateCell) this.scope;
                // The reset to SignUp happens only in VerifyEmail mode with an empty text value;
                // any other mode or non-empty text leaves state unchanged.
                if ((AuthMode) modeState.getValue() == AuthMode.VerifyEmail && ((String) ((StateCell) payloadValue).getValue()).length() == 0) {
                    ScreenUtils.resetAuthState((MapViewModel) viewModelValue, modeState, (StateCell) secondaryValue, (StateCell) tertiaryValue, AuthMode.SignUp);
                }
                return result;
        }
    }

    public ActionSuspendLambda(Object obj, Object obj2, Object obj3, Object obj4, CoroutineFrame continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.payload = obj;
        this.viewModel = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }
}
