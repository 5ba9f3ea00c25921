package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of WebDavDraft: its serializer.
 */
public final class WebDavDraftCompanion {
    public final KSerializer serializer() {
        return WebDavDraftSerializer.INSTANCE;
    }
}
