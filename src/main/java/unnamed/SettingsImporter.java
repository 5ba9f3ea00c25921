package unnamed;

/** Builds an import from the two settings it reads (AppSuspendTask mode 22). */
public abstract class SettingsImporter {
    public final String firstKey;
    public final String secondKey;

    public SettingsImporter(String firstKey, String secondKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    public abstract Object build(String first, String second);

    public static Object build(SettingsImporter importer, String first, String second) {
        return importer.build(first, second);
    }
}
