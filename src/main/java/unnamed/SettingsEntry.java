package unnamed;

/**
 * An entry of a settings category (SettingsSection) that opens a page of its own (AiProviderSettingsContent branch 1,
 * which nothing creates yet): its title in Chinese and English.
 */
public final class SettingsEntry {
    public final String titleZh;
    public final String titleEn;

    public SettingsEntry(String titleZh, String titleEn) {
        this.titleZh = titleZh;
        this.titleEn = titleEn;
    }
}
