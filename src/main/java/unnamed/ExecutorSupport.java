/*
 * Decides whether layout work for a LinkedText goes to a background Executor taken from the
 * composition. If it does, it submits a LinkedTextTask built from the current layout direction and
 * density. Eligibility depends on API level and text length, and on a processor count that is read
 * once and cached in a static field.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorSupport {

    public static final RatingCache executorHolder;
    public static Boolean parallelSupported 		= null;

    static { executorHolder = new RatingCache(new ServiceFactory(3)); }

    public static final void runOnExecutor(final LinkedText annotatedString, final TextStyle textStyle, final TextLayoutListener placeholders, final List spanStyles, final boolean ltr, final Composer composer) {
        final Executor executor = (Executor)composer.consume(executorHolder);
        // The executor comes from the composition local executorHolder and may be null. When it is
        // null, or the text is not eligible, the else branch still opens and closes a group, so
        // both paths leave the composer's groups balanced.
        if (executor != null && isParallelEligible(annotatedString.text.length())) {
            composer.startGroup(315439796);
            final LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocals.LocalLayoutDirection);
            final Density density = (Density)composer.consume(CompositionLocals.LocalDensity);
            try {
                executor.execute(new LinkedTextTask(textStyle, layoutDirection, spanStyles, annotatedString, density, placeholders, ltr));
            } catch (RejectedExecutionException ignored) {
                // a rejected task is simply dropped
            }
            composer.endGroup(false);
        }
        else {
            composer.startGroup(317137883);
            composer.endGroup(false);
        }
    }

    public static
    final boolean isParallelEligible(int textLength) {
        boolean supported;
		// Eligible only on API 28 or higher with a length from 8 to 999. For example, length 7 or
		// length 1000 returns false without touching the cached processor check.
		if ((Build.VERSION.SDK_INT >= 28 && textLength >= 8)
			&& textLength < 1000
        ) {
            // The processor count is checked on the first eligible call only, and later calls
            // reuse the cached Boolean.
            if (ExecutorSupport.parallelSupported == null) {
                ExecutorSupport.parallelSupported = (Runtime.getRuntime().availableProcessors() >= 4);
            }
            final Boolean parallelSupported = ExecutorSupport.parallelSupported;
            parallelSupported.getClass();
            supported = parallelSupported;
        } else {
			supported = false;
		}
        return supported;
    }
}
