/*
 * Resumes a suspended updateTrip call: invokeSuspend stores the incoming result, sets the sign bit
 * of resumeState, then re-enters updateTrip with all-null arguments and itself as continuation.
 */
package unnamed;

public final class ResumeContinuationAlt extends ContextualJob {
    public final ApiClient2 host;
    public int resumeState;
    public Object result;

    public ResumeContinuationAlt(ApiClient2 client, ContextualJob completion) {
        super(completion);
        this.host = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return host.updateTrip(null, null, null, null, null, null, null, null, this);
    }
}
