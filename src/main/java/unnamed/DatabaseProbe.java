package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import kotlin.Unit;

/**
 * kind selects the value get returns; any kind not listed falls through to the short descriptor.
 */
public final class DatabaseProbe implements ValueSupplier {
    public final int kind;

    public DatabaseProbe(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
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
                // Reflective lookup; any failure gives null instead of an exception.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 3:
                try {
                    // Finds beginTransaction on the type returned by the lazily resolved session
                    // getter. A missing getter, type or method, or any exception, gives null.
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
                    LocalEntry local = TrueFlagLocal.local;
                    return Boolean.TRUE;
                }
            case 5:
                // Each call builds a new provider, even where two kinds wrap the same serializer.
                return new ValueProvider(StringSerializer.INSTANCE, 0);
            case 6:
                return new ValueProvider(MediaItemSerializer.INSTANCE, 0);
            case 7:
                return StateFactory.createMutableState(null);
            case 8:
                return new ValueProvider(OptionalCodec.INSTANCE, 0);
            case 9:
                return new ValueProvider(PlaybackSerializer.INSTANCE, 0);
            case 10:
                return new ValueProvider(MediaItemSerializer.INSTANCE, 0);
            case 11:
                return new ValueProvider(TrackSource.Companion.serializer(), 0);
            case 12:
                return new ValueProvider(HomeSnapshotSourcesSerializer.INSTANCE, 0);
            case 13:
                return new MapSerializerBox(StringSerializer.INSTANCE, LongCodec.INSTANCE, 1);
            case 14:
                return new ValueProvider(TrackSource.Companion.serializer(), 0);
            case 15:
                return new ValueProvider(DoubleCodec.INSTANCE, 0);
            case 16:
                // Kind 16 always throws rather than supplying a value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 17:
                return new ValueProvider(BooleanSerializer.INSTANCE, 0);
            case 18:
                {
                    DispatcherSet dispatchers = DispatcherProvider.INSTANCE;
                    return MainDispatchers.INSTANCE.main;
                }
            case 19:
                return (ProviderValue) LocalState.INSTANCE.getValue();
            case 20:
                {
                    LocalSlot local = RatingLocal.local;
                    return RatingCache.INSTANCE;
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
            case 23:
            // Kinds 23 and 24 both give Unit.
            case 24:
                return unit;
            case 25:
                return JsonPrimitiveCodec.descriptor;
            case 26:
                return ByteCodec.descriptor;
            case 27:
                return IntSerializer.descriptor;
            case 28:
                return FloatCodec.descriptor;
            default:
                return ShortCodec.descriptor;
        }
    }

    /**
     * probeContext is ignored; only the kind is stored.
     */
    public DatabaseProbe(ProbeContext probeContext, int i) {
        this.kind = i;
    }
}
