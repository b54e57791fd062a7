/*
 * Holds the suspended state of ApiService.request so the call can resume. The label and result
 * fields carry the current step and the awaited value across a suspension, and invokeSuspend
 * re-enters request with this same object.
 */
package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ApiService.kt */
@DebugMetadata(c = "com.ixravik.api.services.base.ApiService", f = "ApiService.kt", l = {18}, m = "request")
public final class RequestContinuation<T> extends ContinuationImpl {
    public ApiService currentService;
    public Object result;
    public int label;
    public final ApiService service;

    public RequestContinuation(ApiService apiService, Continuation<? super RequestContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.service = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so request reuses this continuation
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.service.request(this, null);
    }
}
