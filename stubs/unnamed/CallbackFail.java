// Stands in for the callback of the app's one-shot HTTP request: reads the whole body, at most maxBytes of it,
// and resumes the waiting coroutine with an HttpResponse (code, headers, text), or with the failure.
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CallbackFail implements Callback2 {
    public final Continuation continuation;
    public final int maxBytes;
    public final int kind;

    public CallbackFail(Continuation continuation, int maxBytes, int kind) {
        this.continuation = continuation;
        this.maxBytes = maxBytes;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, HttpResponse2 response) {
        Object result;
        try {
            try {
                BufferedInput source = response.body.source();
                // One byte past the limit tells a body of exactly maxBytes from a longer one.
                if (source.request(this.maxBytes + 1L)) {
                    throw new IOException("Response body is larger than " + this.maxBytes + " bytes");
                }
                MediaType type = response.body.contentType();
                Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
                result = new HttpResponse(response.code, response.headers, new String(source.readByteArray(), charset));
            } finally {
                response.close();
            }
        } catch (Exception e) {
            // Any failure reading the body ends the wait with it, so the coroutine is never left hanging.
            result = ResultKt.createFailure(e);
        }
        this.continuation.resumeWith(result);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }
}
