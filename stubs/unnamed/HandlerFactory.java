// Stands in for Media3's Util (handlers, device info, scaling) and Log tag under the merged name HandlerFactory.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class HandlerFactory {
    /** The device, model, maker and SDK level, as logs name the device. */
    public static final String TAG = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    public static final String NAME = TAG;
    public static final String label = TAG;
    public static final String tag = TAG;

    private HandlerFactory() {
    }

    /** Runs the task at once when called on the handler's thread, else posts it; false when the handler's looper has quit. */
    public static boolean post(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** A handler on the calling thread's looper, or on the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    public static Handler r(Handler.Callback callback) {
        return createHandler(callback);
    }

    /** A handler whose messages sync barriers do not hold back. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static void ensureTrue(boolean expression) {
        TextAppender.ensureTrue(expression);
    }

    /** value * multiplier / divisor without overflow, rounded as mode says. */
    public static long scaleTime(long value, long multiplier, long divisor, RoundingMode mode) {
        BigDecimal product = new BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)));
        return product.divide(BigDecimal.valueOf(divisor), 0, mode).longValueExact();
    }
}
