package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final r63 build() {
        return new r63(entries);
    }

    /**
     * Null key or serializer throws. Returns the serializer previously stored under the key, or
     * null if there was none.
     */
    public final KeyedSerializer register(KeyedSerializer keyedSerializer, String string) {
        string.getClass();
        keyedSerializer.getClass();
        return (KeyedSerializer)this.entries.put(string, keyedSerializer);
    }
}
