/*
 * Tells kotlinx.serialization how to read and write PageCursor: the companion builds one
 * sealed-class serializer, and Offset3 is its only subclass.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

/**
 * Where the next page of a paged list starts; Offset3 (PageCursor.Offset) is its one kind.
 */
public interface PageCursor extends Defaults4 {
    PageCursorCompanion Companion = new PageCursorCompanion();

    final class PageCursorCompanion {
        private KSerializer serializer;

        public synchronized KSerializer serializer() {
            // The serializer is built on the first call only, and the synchronized method stops
            // two concurrent first calls from each building one.
            if (serializer == null) {
                // The subclass array and the serializer array pair up by index, so Offset3 uses
                // PageCursorOffsetSerializer; a new cursor kind needs an entry in both arrays.
                serializer = new SealedClassSerializer("com.renvorio.capyplayer.tv.core.model.PageCursor",
                        JvmClassMappingKt.getKotlinClass(PageCursor.class),
                        new KClass[]{JvmClassMappingKt.getKotlinClass(Offset3.class)},
                        new KSerializer[]{PageCursorOffsetSerializer.INSTANCE}, new Annotation[0]);
            }
            return serializer;
        }
    }
}
