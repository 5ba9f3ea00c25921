package unnamed;

/**
 * A page or section a screen can show, known by its key (the sections of the settings and media
 * screens extend it).
 */
public abstract class SectionItem {
    public final String key;

    public SectionItem(String key) {
        this.key = key;
    }
}
