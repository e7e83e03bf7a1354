/*
 * Resumes a suspended getSpeedLimits call: invokeSuspend stores the incoming result, sets the sign
 * bit of resumeState, then re-enters getSpeedLimits on the same client with zero coordinates and
 * itself as continuation.
 */
package unnamed;

import org.json.JSONException;

public final class ResumeContinuation3 extends ContextualJob {
    public final ApiClient2 host;
    public int resumeState;
    public Object result;

    public ResumeContinuation3(ApiClient2 client, ContextualJob completion) {
        super(completion);
        this.host = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.host.getSpeedLimits(0.0, 0.0, 0.0, 0.0, this);
    }
}
