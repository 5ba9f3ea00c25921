package unnamed;

/**
 * Builds fifteen shared TextStyle constants once, at class load. Each comes from one TextStyle.a
 * call that takes FontDefaults.defaultStyle as its base, plus one numbered set of font, weight,
 * size, tracking and line height from ComponentTokens. The constants never change afterwards, so
 * every caller shares the same instances. currentTextStyle instead reads the style provided to the
 * current composition. The first use of any field runs the static block, which in turn reads
 * FontDefaults and ComponentTokens.
 */
public abstract class TextStyles {
    /**
     * The fields are declared alphabetically, while the block below assigns them in the order of
     * the token sets.
     */
    public static final TextStyle bodyStyle;
    public static final TextStyle buttonStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle displayStyle;
    public static final TextStyle errorStyle;
    public static final TextStyle headlineStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle largeStyle;
    public static final TextStyle mediumStyle;
    public static final TextStyle navigationStyle;
    public static final TextStyle overlineStyle;
    public static final TextStyle smallStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle tooltipStyle;

    static {
        // Every call shares this base and the same fixed arguments: 0L second, 0 seventh, two
        // nulls and 16645977 last. The styles therefore differ only in the five token values.
        TextStyle defaultFontFamily = FontDefaults.defaultStyle;
        // The locals carry only the font and weight; size, tracking and line height are read from
        // ComponentTokens inside each call. The arguments run size, weight, font, tracking, the 0,
        // then line height. The field that is assigned, whatever the local names say, fixes which
        // style each token set feeds.
        FontFamily titleMediumSpec = ComponentTokens.firstFont;
        FontWeight titleMediumSize = ComponentTokens.firstWeight;
        headlineStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.firstSize, titleMediumSize, titleMediumSpec, ComponentTokens.firstTracking, 0, ComponentTokens.firstLineHeight, null, null, 16645977);
        FontFamily titleSmallSpec = ComponentTokens.secondFont;
        FontWeight titleSmallSize = ComponentTokens.secondWeight;
        titleStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.secondSize, titleSmallSize, titleSmallSpec, ComponentTokens.secondTracking, 0, ComponentTokens.secondLineHeight, null, null, 16645977);
        // Each pair of locals is read just before its call and used once. Moving these statements
        // changes nothing, because each depends only on ComponentTokens and the shared base.
        FontFamily bodyLargeSpec = ComponentTokens.thirdFont;
        FontWeight bodyLargeSize = ComponentTokens.thirdWeight;
        subtitleStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.thirdSize, bodyLargeSize, bodyLargeSpec, ComponentTokens.thirdTracking, 0, ComponentTokens.thirdLineHeight, null, null, 16645977);
        FontFamily bodyMediumSpec = ComponentTokens.fourthFont;
        FontWeight bodyMediumSize = ComponentTokens.fourthWeight;
        bodyStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.fourthSize, bodyMediumSize, bodyMediumSpec, ComponentTokens.fourthTracking, 0, ComponentTokens.fourthLineHeight, null, null, 16645977);
        FontFamily bodySmallSpec = ComponentTokens.fifthFont;
        FontWeight bodySmallSize = ComponentTokens.fifthWeight;
        captionStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.fifthSize, bodySmallSize, bodySmallSpec, ComponentTokens.fifthTracking, 0, ComponentTokens.fifthLineHeight, null, null, 16645977);
        FontFamily labelMediumSpec = ComponentTokens.sixthFont;
        FontWeight labelMediumSize = ComponentTokens.sixthWeight;
        labelStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.sixthSize, labelMediumSize, labelMediumSpec, ComponentTokens.sixthTracking, 0, ComponentTokens.sixthLineHeight, null, null, 16645977);
        FontFamily labelSmallSpec = ComponentTokens.seventhFont;
        FontWeight labelSmallSize = ComponentTokens.seventhWeight;
        overlineStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.seventhSize, labelSmallSize, labelSmallSpec, ComponentTokens.seventhTracking, 0, ComponentTokens.seventhLineHeight, null, null, 16645977);
        FontFamily headlineLargeSpec = ComponentTokens.eighthFont;
        FontWeight headlineLargeSize = ComponentTokens.eighthWeight;
        buttonStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.eighthSize, headlineLargeSize, headlineLargeSpec, ComponentTokens.eighthTracking, 0, ComponentTokens.eighthLineHeight, null, null, 16645977);
        FontFamily headlineSmallSpec = ComponentTokens.ninthFont;
        FontWeight headlineSmallSize = ComponentTokens.ninthWeight;
        mediumStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.ninthSize, headlineSmallSize, headlineSmallSpec, ComponentTokens.ninthTracking, 0, ComponentTokens.ninthLineHeight, null, null, 16645977);
        FontFamily titleLargeEmphasizedSpec = ComponentTokens.tenthFont;
        FontWeight titleLargeEmphasizedSize = ComponentTokens.tenthWeight;
        smallStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.tenthSize, titleLargeEmphasizedSize, titleLargeEmphasizedSpec, ComponentTokens.tenthTracking, 0, ComponentTokens.tenthLineHeight, null, null, 16645977);
        FontFamily headlineMediumEmphasizedSpec = ComponentTokens.eleventhFont;
        FontWeight headlineMediumEmphasizedSize = ComponentTokens.eleventhWeight;
        largeStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.eleventhSize, headlineMediumEmphasizedSize, headlineMediumEmphasizedSpec, ComponentTokens.eleventhTracking, 0, ComponentTokens.eleventhLineHeight, null, null, 16645977);
        FontFamily displayLargeSpec = ComponentTokens.twelfthFont;
        FontWeight displayLargeSize = ComponentTokens.twelfthWeight;
        displayStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.twelfthSize, displayLargeSize, displayLargeSpec, ComponentTokens.twelfthTracking, 0, ComponentTokens.twelfthLineHeight, null, null, 16645977);
        FontFamily titleLargeSpec = ComponentTokens.thirteenthFont;
        FontWeight titleLargeSize = ComponentTokens.thirteenthWeight;
        navigationStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.thirteenthSize, titleLargeSize, titleLargeSpec, ComponentTokens.thirteenthTracking, 0, ComponentTokens.thirteenthLineHeight, null, null, 16645977);
        FontFamily bodyLargeEmphasizedSpec = ComponentTokens.fourteenthFont;
        FontWeight bodyLargeEmphasizedSize = ComponentTokens.fourteenthWeight;
        tooltipStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.fourteenthSize, bodyLargeEmphasizedSize, bodyLargeEmphasizedSpec, ComponentTokens.fourteenthTracking, 0, ComponentTokens.fourteenthLineHeight, null, null, 16645977);
        FontFamily bodyMediumEmphasizedSpec = ComponentTokens.fifteenthFont;
        FontWeight bodyMediumEmphasizedSize = ComponentTokens.fifteenthWeight;
        // errorStyle, the last field assigned, uses the fifteenth token set. Each of the fifteen
        // declared fields is set exactly once in this block.
        errorStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.fifteenthSize, bodyMediumEmphasizedSize, bodyMediumEmphasizedSpec, ComponentTokens.fifteenthTracking, 0, ComponentTokens.fifteenthLineHeight, null, null, 16645977);
    }

    /** LocalTextStyle.current: the text style of the composition here. */
    public static TextStyle currentTextStyle(Composer composer) {
        // The cast assumes the provided value is a TextStyle; any other value throws
        // ClassCastException. Unlike the constants, the result depends on the value an enclosing
        // provider supplied, so calls in different places can return different styles.
        return (TextStyle) composer.consume(NoteTextKt.LocalTextStyle);
    }
}
