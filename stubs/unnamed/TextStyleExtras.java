// Stands in for Compose's PlatformTextStyle under the name TextStyleExtras: the platform's extra span and paragraph settings of a
// text style (its paragraph's line-break packing); the compact core's styles have none (TextStyle.extras is null).
package unnamed;

public final class TextStyleExtras {
    /** Compose's PlatformParagraphStyle as far as it is read: the packed line-break value. */
    public static final class Paragraph {
        public final int lineBreak;

        public Paragraph(int lineBreak) {
            this.lineBreak = lineBreak;
        }
    }

    public final Paragraph paragraph;

    public TextStyleExtras(Paragraph paragraph) {
        this.paragraph = paragraph;
    }
}
