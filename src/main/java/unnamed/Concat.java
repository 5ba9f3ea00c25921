/*
 * Static, stateless helpers. Hash mixers fold a value's hash into a running total as (hash + base)
 * * multiplier, and string helpers join two or five parts. A close routine picks the right release
 * call for several resource kinds, and a lookup names token type codes. Any exception raised while
 * closing escapes unwrapped through rethrowUnchecked.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Concat {
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so base 0 and multiplier 31 with
     * true give 1231 * 31 = 38161; int overflow wraps silently.
     */
    public static int hashCombineBoolean(int base, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + base) * multiplier;
    }

    /**
     * value must be non-null because its hashCode is called directly; mixString and mixHash are
     * the forms that count null as 0.
     */
    public static int hashCombineString(String value, int base, int multiplier) {
        return (value.hashCode() + base) * multiplier;
    }

    public static int hashCombineList(List values, int base, int multiplier) {
        return (values.hashCode() + base) * multiplier;
    }

    /**
     * StringBuilder(String) throws NullPointerException when first is null, while a null later
     * part is appended as the text "null".
     */
    public static String concat2(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the new text and the returned string
     * also holds everything it already contained.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void subscribe(FormatBuilder format, TrackOutput output) {
        output.format(new AudioFormat(format));
    }

    /**
     * Chooses the release call by runtime type: close, shutdown and wait, recycle, or release; a
     * null argument matches no branch and reaches TypeCasts.throwIllegalArgument.
     */
    public static void closeQuietly(AutoCloseable target) {
        try {
            if (target instanceof AutoCloseable) {
                target.close();
            } else if (target instanceof ExecutorService) {
                ExecutorService exec = (ExecutorService) target;
                // The shared common pool is left running, since it is not owned by the caller.
                if (exec == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean completed = exec.isTerminated();
                if (!completed) {
                    exec.shutdown();
                    boolean interrupted = false;
                    // Waits one day at a time until the executor reports termination; the first
                    // interrupt escalates to shutdownNow, later ones are absorbed, and the
                    // thread's interrupt status is restored after the loop.
                    while (!completed) {
                        try {
                            completed = exec.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (!interrupted) {
                                exec.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            } else if (target instanceof TypedArray) {
                ((TypedArray) target).recycle();
            } else if (target instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) target).release();
            } else if (target instanceof MediaDrm) {
                ((MediaDrm) target).release();
            } else {
                TypeCasts.throwIllegalArgument();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public static void closeResource(Object resource) {
        try {
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService exec = (ExecutorService) resource;
                if (exec == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean completed = exec.isTerminated();
                if (!completed) {
                    exec.shutdown();
                    boolean interrupted = false;
                    while (!completed) {
                        try {
                            completed = exec.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (!interrupted) {
                                exec.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
            } else {
                TypeCasts.throwIllegalArgument();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Maps codes 1 to 7 to names, e.g. 3 gives "EndTag"; any other code, including 0, gives the
     * text "null" rather than a null reference.
     */
    public static String tokenTypeName(int tokenType) {
        switch (tokenType) {
            case 1:
                return "Doctype";
            case 2:
                return "StartTag";
            case 3:
                return "EndTag";
            case 4:
                return "Comment";
            case 5:
                return "Character";
            case 6:
                return "XmlDecl";
            case 7:
                return "EOF";
            default:
                return "null";
        }
    }

    /**
     * Null counts as hash 0, so mixString(null, 7, 31) gives (0 + 7) * 31 = 217.
     */
    public static int mixString(Object value, int base, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + base) * multiplier;
    }

    public static int mixHash(Object value, int base, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + base) * multiplier;
    }

    public static int b(Object value, int base, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + base) * multiplier;
    }

    public static int mixBoolean(int base, int multiplier, boolean flag) {
        return hashCombineBoolean(base, multiplier, flag);
    }

    /**
     * String concatenation turns a null prefix or value into the text "null" instead of failing.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    public static String join2(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * No separator is inserted and null is written as "null", so ("a", 1, null, 'b', 2.0) gives
     * "a1nullb2.0".
     */
    public static String join(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String join5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return join(first, second, third, fourth, fifth);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Erasure lets the cast to T pass for any Throwable, so a checked exception is thrown
     * undeclared; the method never returns, and its RuntimeException return type only lets callers
     * write throw rethrowUnchecked(ex) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
