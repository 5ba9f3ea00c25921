/*
 * A Supplier2 whose invoke returns one of many default values, chosen by the index fixed at
 * construction, so that a single class acts as the factory for many lazily requested defaults.
 * Depending on the index it returns null or Unit, creates fresh mutable state, builds a route
 * descriptor or a serializer, returns another instance of itself, or throws because a required
 * value is absent. Index 13 instead tries to load a native library and returns whether the load
 * succeeded.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import android.util.Log;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.lang.annotation.Annotation;
import java.util.Set;
import kotlin.Unit;
import kotlin.Result;

public final class CompositionLocalDefaults implements Supplier2 {

    /**
     * Selects the branch in invoke; every value above 28 reaches the default branch, which returns
     * a wrapper around MediaArtworkSerializer.
     */
    public final int index;

    public CompositionLocalDefaults(int index) {
        this.index = index;
    }


    @Override
    public final Object invoke() {
        int index = this.index;
        MainTab home = MainTab.HOME;
        Object result = Unit.INSTANCE;

        switch(index) {
            case 0: {
                FlowHolder local = PlaybackRegistry.getTarget;
                return null;
            }
            case 1:
                return null;
            case 2: {
                RatingCache local = StaticLocals.a;
                return Defaults.i0;
            }
            case 3:
                // This default fails as soon as it is requested, with the message naming the
                // missing local, instead of supplying a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4: {
                FlowHolder local = NavLocals.LOCAL_NAVIGATOR;
                return null;
            }
            case 5:
                return ComposeHelpers2.mutableStateOf(null);
            case 6:
                return new uf4("com.renvorio.capyplayer.tv.navigation.Main", MainRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new BundleRequest(3);
            case 8:
                // Index 8 returns a second supplier bound to index 9, not a value, so a caller
                // that invokes the result gets Unit.
                return new CompositionLocalDefaults(9);
            case 9: {
                RatingCache local = LocalLazyColumn.getItemSize;
                return result;
            }
            case 10:
                // Indexes 10 and 11 each create a new, separate state that starts at MainTab.HOME
                // on every call.
                return ComposeHelpers2.mutableStateOf(home);
            case 11:
                return ComposeHelpers2.mutableStateOf(home);
            case 12:
                return ComposeHelpers2.mutableStateOf(Boolean.TRUE);
            case 13: {
                // Reports whether the optional native media extension could be loaded
                try {
                    System.loadLibrary("capy_media3ext");
                } catch (Throwable error) {
                    // Any Throwable from the load, including a link error, is captured as a
                    // Result.Failure instead of propagating; on success result stays Unit.
                    result = new Result.Failure(error);
                }

                Throwable failure = ResultUtils.a(result);
                if (failure != null) {
                    Log.w("Media3ExtNative", "libcapy_media3ext unavailable", failure);
                    // An error while writing to the app log is swallowed, so a missing library is
                    // only reported and never rethrown.
                    try {
                        CapyLogger.INSTANCE.append("WARN", "Media3ExtNative", "libcapy_media3ext unavailable", failure);
                    } catch (Throwable ignored) {
                    }
                }

                // Boxed true only when the load succeeded, that is, when result was never replaced
                // by a failure.
                return !(result instanceof Result.Failure);
            }
            case 14: {
                Set local = LocalDeviceFingerprint.getValue;
                return result;
            }
            case 15: {
                RatingCache local = LocalCachedRatingResult.getValue;
                return null;
            }
            // Indexes 16 through 28 and the default branch supply serializers: 16, 17 and 25
            // return a companion's serializer directly, and the others wrap an element serializer
            // in SerializerWrapper with flag 0.
            case 16:
                return CacheEntry.Companion.serializer();
            case 17:
                return ContentKind.Companion.serializer();
            case 18:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 19:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 20:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 21:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 22:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 23:
                return new SerializerWrapper(CreditSerializer.INSTANCE, 0);
            case 24:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 25:
                return CacheEntry.Companion.serializer();
            case 26:
                return new SerializerWrapper(MediaVersionSerializer.INSTANCE, 0);
            case 27:
                return new SerializerWrapper(Chapter2Serializer.INSTANCE, 0);
            case 28:
                return new SerializerWrapper(MediaNetworkSerializer.INSTANCE, 0);
            default:
                return new SerializerWrapper(MediaArtworkSerializer.INSTANCE, 0);
        }

    }
}
