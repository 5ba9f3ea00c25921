// Another name of Coil's ImageLoader (see ImageLoader).
package unnamed;

public abstract class cf5 extends ChannelInfo {
    /** The loader's options as its compiled enqueue reads them: c the context its requests start in (the main thread's). */
    public final Options a = new Options();

    public static final class Options {
        public final kotlin.Lazy c = kotlin.LazyKt.lazy(() -> CoroutineContext.of(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
    }
}
