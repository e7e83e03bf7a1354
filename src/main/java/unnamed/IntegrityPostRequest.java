/*
 * Coroutine body that sends one request through ApiClient2 with integrity headers and may retry it
 * once. It writes the optional body into bytes and uses either the supplied hash or a hash of
 * those bytes. It then asks the integrity manager for auth headers and runs the request. If the
 * JSON reply is not ok, the path and query need integrity, and the error is one of three codes, it
 * gets new headers with that error and the previous key, then sends again. Before each send, the
 * stored token must still equal the captured one, or the coroutine cancels.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class IntegrityPostRequest extends SuspendLambda implements BinaryOp {
    public final Function1 $body;
    public final String $deviceId;
    public final String $integrityHash;
    public final String $path;
    public final String $query;
    public final String $token;
    public final Map<String, String> $headers;
    public final ApiClient2 this$0;

    public IntegrityPostRequest(Function1 function1, String str, ApiClient2 apiClient, String str2, String str3, Map<String, String> map, String str4, String str5, Continuation continuation) {
        super(2, continuation);
        this.$body = function1;
        this.$integrityHash = str;
        this.this$0 = apiClient;
        this.$path = str2;
        this.$query = str3;
        this.$headers = map;
        this.$token = str4;
        this.$deviceId = str5;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new IntegrityPostRequest(this.$body, this.$integrityHash, this.this$0, this.$path, this.$query, this.$headers, this.$token, this.$deviceId, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a new instance bound to the given continuation, copying every captured value
        // through create(), and runs it with Unit as input.
        return ((IntegrityPostRequest) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        LocalStore apiStorage = this.this$0.apiStorage;
        // Rethrows if the coroutine was resumed with a failure result.
        CoroutineUtils.throwOnFailure(obj);
        byte[] bArrByteArray = null;
        if (this.$body != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The body writer fills an in-memory stream. With no writer, the bytes stay null and
            // no body is passed to executeRequest.
            this.$body.invoke(byteArrayOutputStream);
            bArrByteArray = byteArrayOutputStream.toByteArray();
        }
        String str2 = this.$integrityHash;
        if (str2 == null) {
            // A request with no body still gets a hash, computed over an empty array.
            str = IntegrityCrypto.hash(bArrByteArray == null ? new byte[0] : bArrByteArray);
        } else {
            str = str2;
        }
        IntegrityManager integrityManager = this.this$0.integrityGuard;
        ApiClient2 apiClient = this.this$0;
        MethodReference methodReference = new MethodReference(2, apiClient, ApiClient2.class, "integrityPost", "integrityPost(Ljava/lang/String;Lorg/json/JSONObject;)Lorg/json/JSONObject;", 0, 0, 2);
        Map<String, String> mapClearChallenge = integrityManager.authHeaders(this.$path, this.$query, this.$headers, str, this.$token, methodReference, (String) null, (String) null);
        String str3 = this.$token;
        // The stored token is checked after the headers are built and before the send. If the
        // account changed in the meantime, it throws CancellationException rather than sending
        // with the old session.
        if (!Equality.areEqual(apiStorage.getString("token"), str3)) {
            throw new CancellationException("Account session changed");
        }
        ApiResponse response = this.this$0.executeRequest(this.$path, this.$query, this.$headers, this.$deviceId, bArrByteArray, this.$token, mapClearChallenge);
        // The response body is cast to JSONObject.
        JSONObject jSONObject = (JSONObject) response.body;
        // optString yields an empty string when "error" is absent, which matches none of the retry
        // codes.
        String strOptString = jSONObject.optString("error");
        if (!jSONObject.optBoolean("ok")) {
            if (IntegrityCrypto.requiresIntegrity(this.$path, this.$query)) {
                if (ArraySets.setOf(new String[]{"integrity_required", "integrity_expired", "integrity_key"}).contains(strOptString)) {
                    Object string = apiStorage.getString("token");
                    if (!Equality.areEqual(string, str3)) {
                        throw new CancellationException("Account session changed");
                    }
                    IntegrityManager integrityManager2 = this.this$0.integrityGuard;
                    ApiClient2 apiClient2 = this.this$0;
                    MethodReference methodReference2 = new MethodReference(2, apiClient2, ApiClient2.class, "integrityPost", "integrityPost(Ljava/lang/String;Lorg/json/JSONObject;)Lorg/json/JSONObject;", 0, 0, 1);
                    // The key header from the first attempt is passed back, and is null if the
                    // first headers had none.
                    String str4 = mapClearChallenge.get("X-Mashi-Key");
                    Map<String, String> mapClearChallenge2 = integrityManager2.authHeaders(this.$path, this.$query, this.$headers, str, this.$token, methodReference2, strOptString, str4);
                    Object string2 = apiStorage.getString("token");
                    if (!Equality.areEqual(string2, str3)) {
                        throw new CancellationException("Account session changed");
                    }
                    // The retry's response is returned as is, with no check of "ok", so there is
                    // at most one retry.
                    return this.this$0.executeRequest(this.$path, this.$query, this.$headers, this.$deviceId, bArrByteArray, this.$token, mapClearChallenge2);
                }
            }
        }
        // Returned when the first reply was ok, the path needs no integrity, or the error is not a
        // retry code.
        return response;
    }
}
