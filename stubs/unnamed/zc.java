// Stands in for Guava's Ascii helpers under the obfuscated merged name zc: Y lower-cases the ASCII letters only; n is a one-line caption composable of the app merged under the same name, l its label tag.
package unnamed;

public class zc {
    /** The label tag composable (ComposeScreenLambda case 19). */
    public static final LabelTag l = new LabelTag();

    /**
     * A label tag: a focusable label that runs onClick when clicked (marked while its chip is selected),
     * followed by the chip's content (none when null), in a row when clickable is set.
     */
    public static final class LabelTag {
        public void j(String label, Boolean clickable, ChipState chip, ii2 content, Supplier2 onClick, bj2 composer, int changed) {
            composer.startReplaceGroup(label.hashCode());
            String text = chip.selected ? "\u2713 " + label : label;
            if (Boolean.TRUE.equals(clickable)) {
                SheetHost.action(text, onClick, composer);
            } else {
                SheetHost.text(text, composer);
            }
            if (content != null) {
                content.e(chip, composer, Integer.valueOf((changed >> 6) & 0x70));
            }
            composer.endReplaceGroup();
        }
    }

    public static String Y(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return out.toString();
    }

    /** A one-line caption: text in the small body style inside the modifier (ParametrizedContent kind 3). */
    public static void n(String text, Modifier2 modifier, Composer composer, int changed) {
        cp6.b(text, modifier, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, ((z37) composer.l(a47.a)).bodySmall, composer,
                changed & 0x7e, 3120, 55292);
    }

    /**
     * A progress line (ComposeScreenLambda case 9's write in progress): a small progress mark, then
     * the label, in a row with modifier; bit 4 of defaults leaves the indicator colour at the theme's.
     */
    public static void o(String label, Modifier2 modifier, Object color, androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1573520367);
        RowComponents.row(modifier, Dimens.iconGap, composer, inner -> {
            ProgressIndicator.show(IconSet.size(DefaultModifier.instance, 16.0F), 0xFF808080L << 32, 0.0F, 0L, 0, 0.0F, inner, 0, 60);
            n(label, DefaultModifier.instance, inner, 0);
        });
        composer.endReplaceGroup();
    }
}
