package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The widget list cache's disk write (MediaContentParser.store, on the default dispatcher): the
 * entry {"items": [...], "expiresAt": time} goes to the cache file of its namespace and key
 * through a temporary file, then the cache directory is trimmed to its size limit. The reader is
 * SuspendTask5's kind 2.
 */
public final class CompositeTransform2 implements Function2 {
    public final MediaContentParser cache;
    public final String namespace;
    public final String key;
    public final long expiresAt;
    public final List items;

    public CompositeTransform2(MediaContentParser cache, String namespace, String key, long expiresAt, List items, Object completion) {
        this.cache = cache;
        this.namespace = namespace;
        this.key = key;
        this.expiresAt = expiresAt;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        File file = MediaContentParser.cacheFile(cache, namespace, key);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        LinkedHashMap entry = new LinkedHashMap();
        entry.put("items", new JsonArray(items));
        entry.put("expiresAt", JsonElementKt.JsonPrimitive(expiresAt));
        File temp = new File(file.getPath() + ".tmp");
        FilesKt.writeText(temp, new JsonObject(entry).toString(), StandardCharsets.UTF_8);
        if (!temp.renameTo(file)) {
            file.delete();
            temp.renameTo(file);
        }
        MediaContentParser.trimCache(cache);
        return Unit.INSTANCE;
    }
}
