/*
 * Zero-argument supplier whose kind, fixed at construction, picks the result of invoke: boolean
 * constants, reflective lookups of SQLiteDatabase internals, serializer wrappers, JSON serial
 * descriptors, the main dispatcher, Unit, null or a thrown exception. Nothing is cached here, so
 * every invoke repeats its reflection or builds a new wrapper. Any kind above 28 and every
 * negative kind falls through to the JSON array descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.StringSerializer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import kotlin.Unit;

public final class DatabaseProbe implements Supplier2 {
    public final int kind;

    public DatabaseProbe(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        // Stays null unless the kind 3 lookup succeeds, so that case returns null on any failure.
        Method method = null;
        switch (i) {
            case 0:
                {
                    LocalKey local = TrueDefaultLocal.local;
                    return Boolean.TRUE;
                }
            case 1:
                return Boolean.FALSE;
            case 2:
                try {
                    // getThreadSession is not public, so setAccessible is needed before it can be
                    // invoked; any Throwable, such as a missing method or a refused access change,
                    // yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 3:
                try {
                    // Takes the method held lazily by DaoRef and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on that method's return
                    // type; a null getter or any Throwable leaves the result null.
                    String[] names = DaoRef.names;
                    Method sessionGetter = (Method) DaoRef.lazyMethod.getValue();
                    if (sessionGetter != null) {
                        Class<?> returnType = sessionGetter.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 4:
                {
                    LocalKey local = TrueFlagLocal.local;
                    return Boolean.TRUE;
                }
            case 5:
                // Each serializer kind builds a new SerializerWrapper with flag 0; kinds 6 and 10
                // wrap the same media item serializer, and kinds 11 and 14 the same track source
                // serializer.
                return new SerializerWrapper(StringSerializer.INSTANCE, 0);
            case 6:
                return new SerializerWrapper(MediaItemSerializer.INSTANCE, 0);
            case 7:
                return StateUtils.createMutableState(null);
            case 8:
                return new SerializerWrapper(OptionalCodec.INSTANCE, 0);
            case 9:
                return new SerializerWrapper(PlaybackSerializer.INSTANCE, 0);
            case 10:
                return new SerializerWrapper(MediaItemSerializer.INSTANCE, 0);
            case 11:
                return new SerializerWrapper(TrackSource.Companion.serializer(), 0);
            case 12:
                return new SerializerWrapper(HomeSnapshotSourcesSerializer.INSTANCE, 0);
            case 13:
                // Pairs the string and long serializers, with 1 as the third argument.
                return new PairSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE, 1);
            case 14:
                return new SerializerWrapper(TrackSource.Companion.serializer(), 0);
            case 15:
                return new SerializerWrapper(DoubleSerializer.INSTANCE, 0);
            case 16:
                // Kind 16 never returns a value; asking for it always throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 17:
                return new SerializerWrapper(BooleanSerializer.INSTANCE, 0);
            case 18:
                {
                    DispatcherView dispatchers = DispatcherProvider.INSTANCE;
                    // Returns the main dispatcher from kotlinx.coroutines.
                    return Dispatchers.getMain();
                }
            case 19:
                return (ProviderValue) LocalState.INSTANCE.getValue();
            case 20:
                {
                    LocalKey local = RatingLocal.local;
                    return jt0.c;
                }
            case 21:
                {
                    LocalKey local = FalseDefaultLocal.local;
                    return Boolean.FALSE;
                }
            case 22:
                {
                    LocalKey local = NullDefaultLocal.local;
                    return null;
                }
            // Both kinds give Unit.
            case 23:
            case 24:
                return unit;
            case 25:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 26:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 27:
                // A primitive descriptor named for JsonLiteral with kind STRING.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 28:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            // Every kind not matched above, negatives included, lands here.
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }

    /**
     * The probe context is ignored; only the kind is kept.
     */
    public DatabaseProbe(ProbeContext probeContext, int i) {
        this.kind = i;
    }
}
