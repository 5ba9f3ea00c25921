/*
 * Produces one default object per kind, chosen by the switch in create. Most kinds return a
 * serializer, some build a fresh object on every call, and a few throw or return null.
 */
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.concurrent.TimeUnit;

public final class DefaultValueSupplier implements Supplier2 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TimeUnit unit = TimeUnit.SECONDS;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 4, 5, 10, 19, 23 and 24 build a new object on every call.
                return new u93();
            case 1:
                return new kb3(0, 0);
            case 2: {
                DisplayMode[] modes = DisplayMode.values();
                modes.getClass();
                return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.ListDisplay", modes);
            }
            case 3:
                return zi3.Companion.serializer();
            case 4:
                // The last vl argument differs between the element serializers: 2 here, and 0 for
                // kinds 5 and 10.
                return new SerializerWrapper(ContentKind.Companion.serializer(), 2);
            case 5:
                return new SerializerWrapper(tj2.a, 0);
            case 6:
                return CacheEntry.Companion.serializer();
            case 7:
                return CacheEntry.Companion.serializer();
            case 8:
                return ContentKind.Companion.serializer();
            case 9:
                return CacheEntry.Companion.serializer();
            case 10:
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 11:
                return CacheEntry.Companion.serializer();
            case 12:
                return CacheEntry.Companion.serializer();
            case 13:
                return p30.Companion.serializer();
            case 14:
                return CacheEntry.Companion.serializer();
            case 15:
                return CacheEntry.Companion.serializer();
            case 16:
                return CacheEntry.Companion.serializer();
            case 17:
                return SectionType.Companion.serializer();
            case 18:
                return CacheEntry.Companion.serializer();
            case 19: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new PairSerializer(stringSerializer, stringSerializer, 1);
            }
            case 20:
                return CacheEntry.Companion.serializer();
            case 21:
                return CacheEntry.Companion.serializer();
            case 22: {
                // jk3.a is read and discarded, and this kind yields null, as the default case
                // does.
                qu0 value = ShapeDefaults.DefaultShape;
                return null;
            }
            case 23: {
                tg4 builder = new tg4();
                // Kinds 23 and 24 configure identical tg4 builders: b(15L), then A from 30 and z
                // from 120, both passed with SECONDS. Each call returns a separate ug4.
                builder.b(15L);
                builder.A = sl7.b(30L, unit);
                builder.z = sl7.b(120L, unit);
                return new ug4(builder);
            }
            case 24: {
                tg4 builder = new tg4();
                builder.b(15L);
                builder.A = sl7.b(30L, unit);
                builder.z = sl7.b(120L, unit);
                return new ug4(builder);
            }
            case 25:
                // Kinds 25 and 28 never return; a caller that reaches them gets
                // IllegalStateException.
                throw new IllegalStateException("Artwork loader must be provided by the application");
            case 26: {
                ce6 value = wk3.a;
                // wk3.a is read and discarded, and the result is jo.a.
                return StaticLocalDefault.a;
            }
            case 27:
                return so.a;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default: {
                // Negative kinds and kinds above 28 also return null here, after reading zm3.a.
                qu0 value = zm3.a;
                return null;
            }
        }
    }
}
