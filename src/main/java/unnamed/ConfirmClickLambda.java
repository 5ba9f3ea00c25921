package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A form's Confirm (IconLibraryContent case 3): runs action on the form's three texts in a
 * coroutine of scope while busy holds true (Confirm is disabled meanwhile). The error holder is
 * cleared when it starts and takes the failure's message when action throws; on success the result
 * goes to the result holder and to onDone, and the done holder turns true.
 */
public final class ConfirmClickLambda implements Callback {
    public final g11 scope;
    public final TriFunction action;
    public final Callback onDone;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final MutableValueHolder busy;
    public final MutableValueHolder error;
    public final MutableValueHolder result;
    public final MutableValueHolder done;

    public ConfirmClickLambda(g11 scope, TriFunction action, Callback onDone, String firstText, String secondText, String thirdText,
            MutableValueHolder busy, MutableValueHolder error, MutableValueHolder result, MutableValueHolder done) {
        this.scope = scope;
        this.action = action;
        this.onDone = onDone;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.busy = busy;
        this.error = error;
        this.result = result;
        this.done = done;
    }

    @Override
    public final Object invoke(Object unit) {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (coroutineScope, continuation) -> {
                    try {
                        Object value = action.invoke(firstText, secondText, thirdText);
                        result.setValue(value);
                        done.setValue(Boolean.TRUE);
                        onDone.invoke(value);
                    } catch (java.util.concurrent.CancellationException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        String message = e.getMessage();
                        error.setValue(message != null ? message : e.toString());
                    } finally {
                        busy.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
