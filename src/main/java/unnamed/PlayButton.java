package unnamed;

/**
 * The detail page's Play (or Continue) button (ActionButtonsContent): a primary action button with
 * the play icon; subtitle (what plays, e.g. the episode) follows the label when given, and progress
 * (0 to 1: how far it was watched) as a percentage; content (the server the item plays from) after it.
 */
public final class PlayButton {
    private PlayButton() {
    }

    public static void show(String label, rh2 onClick, t34 modifier, boolean enabled, String subtitle, Float progress,
            Object content, Composer composer, int changed) {
        String text = label;
        if (subtitle != null && !subtitle.isEmpty()) {
            text = text + " \u00b7 " + subtitle;
        }
        if (progress != null && progress > 0f) {
            text = text + " (" + Math.round(progress * 100f) + "%)";
        }
        SettingsItemKt.button(text, onClick, (Modifier2) modifier, MaterialIcon.PLAY, true, enabled,
                (kotlin.jvm.functions.Function2) content, composer, 0, 0);
    }
}
