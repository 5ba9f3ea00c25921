// Stands in for the cancellation handler of an awaited OkHttp call: cancelling the coroutine cancels the call.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackCancel implements Function1 {
    public final Call call;
    public final int kind;

    public CallbackCancel(Call call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
