// Stands in for Coil's Uri (coil3.Uri), the class made (see ImageUri); requests whose data is a string load it as one.
package unnamed;

public final class MediaPath extends ImageUri {
    private MediaPath(String data, String scheme, String authority, String path, String query, String fragment) {
        super(data, scheme, authority, path, query, fragment);
    }

    /** The parts of text as a URI; text without a scheme is a path (a file's, when it starts with the separator). */
    public static MediaPath parse(String text) {
        String rest = text;
        String fragment = null;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        String query = null;
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        String scheme = null;
        int colon = rest.indexOf(':');
        int slash = rest.indexOf('/');
        if (colon > 0 && (slash < 0 || colon < slash)) {
            scheme = rest.substring(0, colon);
            rest = rest.substring(colon + 1);
        }
        String authority = null;
        if (rest.startsWith("//")) {
            int end = rest.indexOf('/', 2);
            authority = end < 0 ? rest.substring(2) : rest.substring(2, end);
            rest = end < 0 ? "" : rest.substring(end);
        }
        return new MediaPath(text, scheme, authority, rest.isEmpty() ? null : rest, query, fragment);
    }

}
