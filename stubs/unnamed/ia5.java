// Stands in for OkHttp's RequestBody.Companion under its obfuscated name: bodies from bytes or text.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ia5 {
    private ia5() {
    }

    /** A body of content; mask 6 takes the whole array (offset and count left to their defaults). */
    public static li5 s(int mask, MediaType contentType, byte[] content) {
        return new li5(contentType, content, 0, content.length);
    }

    /** A body of text in the media type's charset, UTF-8 when it names none (and then says so). */
    public static li5 q(String content, MediaType contentType) {
        Charset charset = StandardCharsets.UTF_8;
        MediaType type = contentType;
        if (contentType != null) {
            Charset named = contentType.charset();
            if (named == null) {
                type = MediaType.parse(contentType + "; charset=utf-8");
            } else {
                charset = named;
            }
        }
        byte[] bytes = content.getBytes(charset);
        return new li5(type, bytes, 0, bytes.length);
    }
}
