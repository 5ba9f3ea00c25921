/*
 * Holds one static LazyValue built from CompositionLocalDefaults(13).
 */
package unnamed;

public abstract class SharedConfigHolder {
    public static final LazyValue config	= new LazyValue(new CompositionLocalDefaults(13));
}
