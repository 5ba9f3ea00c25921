// Stands in for OkHttp's Callback. Its implementers name the two methods differently (onResponse,
// handleResponse, onLoadStarted and their failure twins), so each name leads to the next; one implementer
// uses the name as a two-argument function instead.
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2 {
    default void onResponse(Call call, HttpResponse2 response) {
        handleResponse(call, response);
    }

    default void onFailure(Call call, IOException e) {
        handleError(call, e);
    }

    default void handleResponse(Call call, HttpResponse2 response) {
        onLoadStarted((RemoteCall) call, response);
    }

    default void handleError(Call call, IOException e) {
        onLoadError((RemoteCall) call, e);
    }

    default void onLoadStarted(RemoteCall call, HttpResponse2 response) {
        throw new UnsupportedOperationException("no response handler");
    }

    default void onLoadError(RemoteCall call, IOException e) {
        throw new UnsupportedOperationException("no failure handler");
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException("not a function");
    }
}
