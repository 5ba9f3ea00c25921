/*
 * Hands out SavedMediaSelection's serializer, the one SavedMediaSelectionSerializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SavedMediaSelectionCompanion {
    public final KSerializer serializer() {
        return SavedMediaSelectionSerializer.INSTANCE;
    }
}
