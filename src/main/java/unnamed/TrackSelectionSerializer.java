/*
 * Builds a kotlinx SealedClassSerializer for the TrackSelection hierarchy with four subtypes: two
 * singleton objects handled by ObjectSerializer and two classes that use their own serializers.
 * instance is a shared holder, and each serializer() call builds a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

public final class TrackSelectionSerializer {
    public static final TrackSelectionSerializer instance = new TrackSelectionSerializer();

    public final KSerializer serializer() {
        // The stdlib's own class references: the serializer finds a value's subtype by its value::class.
        KClass[] subtypes = {
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DisabledState.class),
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackIndex.class),
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackDisabledIndex.class),
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackAuto.class),
        };

        // Entries pair with subtypes by position: DisabledState takes the Disabled object
        // serializer, TrackIndex takes TrackSerializer, TrackDisabledIndex takes
        // TrackSelectionExternalSerializer, and TrackAuto takes the Unspecified object serializer.
        // Both arrays must therefore keep the same order and length.
        KSerializer[] serializers = new KSerializer[]{
            new ObjectSerializer("com.renvorio.capyplayer.tv.core.model.TrackSelection.Disabled", DisabledState.INSTANCE, new Annotation[0]),
            TrackSerializer.instance,
            TrackSelectionExternalSerializer.instance,
            new ObjectSerializer("com.renvorio.capyplayer.tv.core.model.TrackSelection.Unspecified", TrackAuto.INSTANCE, new Annotation[0]),
        };

        // The serial name given here is also the prefix of both object serial names above.
        return new SealedClassSerializer(
                "com.renvorio.capyplayer.tv.core.model.TrackSelection",
                ng5.a(MediaServerConstants.class),
                subtypes,
                serializers,
                new Annotation[0]
        );
    }
}
