package unnamed;

/** The type scale the settings panels read: a title, a heading, body text and captions (Typography, the theme's, is one). */
public abstract class FontSet {
    public final aq6 titleStyle;
    public final aq6 headingStyle;
    public final aq6 bodyStyle;
    public final aq6 captionStyle;

    protected FontSet(aq6 titleStyle, aq6 headingStyle, aq6 bodyStyle, aq6 captionStyle) {
        this.titleStyle = titleStyle;
        this.headingStyle = headingStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
    }
}
