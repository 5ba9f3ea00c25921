// Stands in for merged helpers under the app's renamed name CoreUtilsKt: kotlinx's scope builders (CoroutineScope(context),
// coroutineScope, ensureActive, isActive) over the served ones, a JSON object builder's put, Compose's Key(keyCode) and
// painterResource of a <vector> drawable (rememberVectorPainter).
package unnamed;

public final class CoreUtilsKt {

    private CoreUtilsKt() {
    }

    /**
     * emoji2's MetadataListReader.read: the emoji metadata list of a font, the "Emji" entry of its
     * OpenType "meta" table (a slice of font). Throws IOException when the font has none.
     */
    public static java.nio.ByteBuffer parseFontHeader(java.nio.ByteBuffer font) throws java.io.IOException {
        java.nio.ByteBuffer buffer = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int tableCount = buffer.getShort() & 0xffff;
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (tag == 0x6d657461) { // 'meta'
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new java.io.IOException("Cannot read metadata.");
        }
        buffer.position((int) metaOffset + 12);
        long mapsCount = buffer.getInt() & 0xffffffffL;
        for (long i = 0; i < mapsCount; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (tag == 0x456d6a69) { // 'Emji'
                buffer.position((int) (metaOffset + dataOffset));
                return buffer.slice();
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }

    /** builder.put(key, JsonPrimitive(value)): the element key held before. */
    public static kotlinx.serialization.json.JsonElement putString(MapBuilder builder, String key, String value) {
        return builder.register(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** Compose's Key for an Android key code: the code in the upper 32 bits. */
    public static long packIntToLong(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static long toKey(int keyCode) {
        return packIntToLong(keyCode);
    }

    /** A scope over context, given a job of its own when context has none. */
    public static PhoneScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return ScopeFactory.create(context);
    }

    public static PhoneScope ensureContext(kotlin.coroutines.CoroutineContext context) {
        return scopeOf(context);
    }

    /** Runs block in a child scope and returns its result once it and all it started are done. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(CoroutineHelper.adapt(block), continuation);
    }

    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return runInScope(block, continuation);
    }

    public static Object runWithScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return runInScope(block, continuation);
    }

    /** ensureActive: throws the scope's cancellation when its job is no longer active (a log export checks it before each line). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope);
    }

    public static boolean isJobActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** The painter of the <vector> drawable resId (its ImageVector, read once per resId and remembered). */
    public static Painter rememberVectorPainter(int resId, Composer composer) {
        boolean changed = composer.changed(resId);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyValue.EMPTY) {
            android.content.Context context = (android.content.Context) composer.consume((ProvidableLocal) AndroidLocals.context);
            remembered = new VectorMarker(VectorResources.load(context.getResources(), resId));
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }
}
