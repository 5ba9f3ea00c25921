// Stands in for OkHttp's Headers where the code reads them by their obfuscated member names.
package unnamed;

public final class HeaderList extends Headers {
    public HeaderList(String[] namesAndValues) {
        super(namesAndValues);
    }

    public static HeaderList of(okhttp3.Headers headers) {
        String[] namesAndValues = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues[i * 2] = headers.name(i);
            namesAndValues[i * 2 + 1] = headers.value(i);
        }
        return new HeaderList(namesAndValues);
    }

    /** The last value of name, ignoring case, or null. */
    public final String a(String name) {
        return get(name);
    }

    public final HeadersBuilder e() {
        return newBuilder();
    }

    /** Every value by lowercase name (toMultimap). */
    public final java.util.Map toMap() {
        return toMultimap();
    }

    public final okhttp3.Headers toOkHttp() {
        return okhttp3.Headers.of(this.namesAndValues);
    }
}
