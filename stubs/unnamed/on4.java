// Stands in for Okio's Path companion under the obfuscated name on4: l is DIRECTORY_SEPARATOR, the file system's separator.
package unnamed;

public class on4 {
    public static final String l = java.io.File.separator;
}
