/*
 * Gives Java code ContentKind's serializer by reading the lazy delegate ContentKind holds, cast to
 * KSerializer.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import kotlinx.serialization.KSerializer;

public final class ContentKindCompanion {
    /** The serializer of ContentKind, built once. */
    public final KSerializer serializer() {
        return (KSerializer) ContentKind.$cachedSerializer$delegate.getValue();
    }
}
