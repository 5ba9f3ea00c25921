package unnamed;

/**
 * The source a settings content section is drawn from (SettingsPanelContent variant 9 hands it to its form, yv);
 * no file builds that variant, so nothing is read from it yet.
 */
public interface w41 {
}
