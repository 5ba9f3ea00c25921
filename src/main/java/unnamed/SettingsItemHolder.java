package unnamed;

/**
 * A settings entry edited in a dialog of its own: ComposeLambda4 case 6 titles the dialog with its
 * Chinese and English title and SettingsPanelContent (variant 12) hands it to the dialog's form.
 */
public class SettingsItemHolder {
    public final String chineseTitle;
    public final String englishTitle;

    public SettingsItemHolder(String chineseTitle, String englishTitle) {
        this.chineseTitle = chineseTitle;
        this.englishTitle = englishTitle;
    }
}
