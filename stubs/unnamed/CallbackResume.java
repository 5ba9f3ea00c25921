// Stands in for OkHttp's Call.await callback: resumes the waiting coroutine with the response, or with the failure.
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CallbackResume implements Callback2 {
    public final Continuation continuation;
    public final int kind;

    public CallbackResume(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, HttpResponse2 response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }
}
