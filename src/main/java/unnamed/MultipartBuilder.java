/*
 * Starts a multipart request body: it picks a random boundary and holds a media type plus a list
 * of parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class MultipartBuilder {
    public final MediaType2 boundary;
    public MediaType type;
    public final ArrayList parts;

    public MultipartBuilder() {
        // A random UUID, encoded as UTF-8, gives a boundary that is unlikely to appear inside any
        // part.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        MediaType2 mediaType2 = MediaType2.EMPTY;
        this.boundary = ArrangementStrategy.encodeUtf8(uuid);
        // The type starts as EmptyBody.INSTANCE until setType supplies a multipart type.
        this.type = EmptyBody.INSTANCE;
        this.parts = new ArrayList();
    }

    public final void setType(MediaType mediaType) {
        mediaType.getClass();
        // Only a media type whose type is multipart is accepted. Any other type is passed with the
        // message "multipart != " to TypeCasts.throwIllegalArgumentWithMessage, and the field
        // stays unchanged.
        if (mediaType.type.equals("multipart")) {
            this.type = mediaType;
            return;
        }
        TypeCasts.throwIllegalArgumentWithMessage("multipart != ", mediaType);
    }
}
