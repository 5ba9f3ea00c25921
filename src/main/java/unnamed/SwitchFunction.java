/*
 * Three-argument callback whose kind picks one of two shared behaviors; both return Unit. Kind 0
 * discards the HTTP response passed as the second argument. Any other kind casts its arguments and
 * does nothing more.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SwitchFunction implements TriFunction {
   /**
    * Shared instances for kinds 0 and 1.
    */
   public static final SwitchFunction ERROR_HANDLER = new SwitchFunction(0);
   public static final SwitchFunction DEFAULT_HANDLER = new SwitchFunction(1);

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                HttpResponse2 httpResponse2 = (HttpResponse2)p2;
                Throwable throwable = (Throwable)p1;
                CoroutineContextHolder context = (CoroutineContextHolder)p3;
                try {
                    // Unchecked exceptions from discard are rethrown as is; checked ones are
                    // ignored.
                    Responses.discard(httpResponse2);
                } catch (RuntimeException runtimeException) {
                    throw runtimeException;
                } catch (Exception ignored) {
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                ContentScope scope = (ContentScope)p1;
                Composer composer = (Composer)p2;
                ((Number)p3).intValue();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
