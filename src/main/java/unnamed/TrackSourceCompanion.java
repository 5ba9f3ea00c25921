package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * The companion of TrackSource (a list entry: a person or a media item): its sealed serializer,
 * which writes each entry with its kind.
 */
public final class TrackSourceCompanion {
    public static final TrackSourceCompanion INSTANCE = new TrackSourceCompanion();

    public final KSerializer serializer() {
        return new SealedClassSerializer("com.exampledev.capyplayer.tv.core.model.ListEntry",
                Reflection.getOrCreateKotlinClass(TrackSource.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(LocalItem.class), Reflection.getOrCreateKotlinClass(PersonItem.class)},
                new KSerializer[]{LocalItemSerializer.INSTANCE, PersonSerializer.INSTANCE});
    }
}
