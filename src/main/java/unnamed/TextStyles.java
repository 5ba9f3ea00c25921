package unnamed;

/**
 * Holds the shared text styles. Each one is built from the same default font family and from one
 * ComponentTokens group, such as container, icon or label.
 */
public abstract class TextStyles {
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
        // This is read once and passed first to every TextStyle.a call, so all the styles share
        // this font family.
        TextStyle defaultFontFamily = FontDefaults.defaultStyle;
        TextStyleSpec titleMediumSpec = ComponentTokens.containerColor;
        FontWeight titleMediumSize = ComponentTokens.containerShape;
        // Each call takes every varying argument from a single ComponentTokens group. Here that is
        // the container group: height, shape, color, padding and width. The local variable names
        // do not match the field they feed, so the token prefix is what decides each style.
        headlineStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.containerHeight, titleMediumSize, titleMediumSpec, ComponentTokens.containerPadding, 0, ComponentTokens.containerWidth, null, null, 16645977);
        TextStyleSpec titleSmallSpec = ComponentTokens.contentColor;
        FontWeight titleSmallSize = ComponentTokens.iconShape;
        // Every call passes the same fixed arguments: 0L, 0, two nulls and 16645977. Only the
        // token group changes between styles.
        titleStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.iconHeight, titleSmallSize, titleSmallSpec, ComponentTokens.iconPadding, 0, ComponentTokens.iconWidth, null, null, 16645977);
        TextStyleSpec bodyLargeSpec = ComponentTokens.labelColor;
        FontWeight bodyLargeSize = ComponentTokens.labelShape;
        subtitleStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.labelHeight, bodyLargeSize, bodyLargeSpec, ComponentTokens.labelPadding, 0, ComponentTokens.labelWidth, null, null, 16645977);
        TextStyleSpec bodyMediumSpec = ComponentTokens.borderColor;
        FontWeight bodyMediumSize = ComponentTokens.borderShape;
        bodyStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.borderHeight, bodyMediumSize, bodyMediumSpec, ComponentTokens.borderPadding, 0, ComponentTokens.borderWidth, null, null, 16645977);
        TextStyleSpec bodySmallSpec = ComponentTokens.overlayColor;
        FontWeight bodySmallSize = ComponentTokens.overlayShape;
        captionStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.overlayHeight, bodySmallSize, bodySmallSpec, ComponentTokens.overlayPadding, 0, ComponentTokens.overlayWidth, null, null, 16645977);
        TextStyleSpec labelMediumSpec = ComponentTokens.trackColor;
        FontWeight labelMediumSize = ComponentTokens.trackShape;
        labelStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.trackHeight, labelMediumSize, labelMediumSpec, ComponentTokens.trackPadding, 0, ComponentTokens.trackWidth, null, null, 16645977);
        TextStyleSpec labelSmallSpec = ComponentTokens.thumbColor;
        FontWeight labelSmallSize = ComponentTokens.thumbShape;
        overlineStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.thumbHeight, labelSmallSize, labelSmallSpec, ComponentTokens.thumbPadding, 0, ComponentTokens.thumbWidth, null, null, 16645977);
        TextStyleSpec headlineLargeSpec = ComponentTokens.tickColor;
        FontWeight headlineLargeSize = ComponentTokens.tickShape;
        // The fields are assigned in a different order from their declarations. Each static final
        // must still be assigned exactly once in this block, or the class will not compile.
        buttonStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.tickHeight, headlineLargeSize, headlineLargeSpec, ComponentTokens.tickPadding, 0, ComponentTokens.tickWidth, null, null, 16645977);
        TextStyleSpec headlineSmallSpec = ComponentTokens.handleColor;
        FontWeight headlineSmallSize = ComponentTokens.handleShape;
        mediumStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.handleHeight, headlineSmallSize, headlineSmallSpec, ComponentTokens.handlePadding, 0, ComponentTokens.handleWidth, null, null, 16645977);
        TextStyleSpec titleLargeEmphasizedSpec = ComponentTokens.valueColor;
        FontWeight titleLargeEmphasizedSize = ComponentTokens.valueShape;
        smallStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.valueHeight, titleLargeEmphasizedSize, titleLargeEmphasizedSpec, ComponentTokens.valuePadding, 0, ComponentTokens.valueWidth, null, null, 16645977);
        TextStyleSpec headlineMediumEmphasizedSpec = ComponentTokens.stepColor;
        FontWeight headlineMediumEmphasizedSize = ComponentTokens.stepShape;
        largeStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.stepHeight, headlineMediumEmphasizedSize, headlineMediumEmphasizedSpec, ComponentTokens.stepPadding, 0, ComponentTokens.stepWidth, null, null, 16645977);
        TextStyleSpec displayLargeSpec = ComponentTokens.markColor;
        FontWeight displayLargeSize = ComponentTokens.markShape;
        displayStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.markHeight, displayLargeSize, displayLargeSpec, ComponentTokens.markPadding, 0, ComponentTokens.markWidth, null, null, 16645977);
        TextStyleSpec titleLargeSpec = ComponentTokens.hintColor;
        FontWeight titleLargeSize = ComponentTokens.hintShape;
        navigationStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.hintHeight, titleLargeSize, titleLargeSpec, ComponentTokens.hintPadding, 0, ComponentTokens.hintWidth, null, null, 16645977);
        TextStyleSpec bodyLargeEmphasizedSpec = ComponentTokens.errorColor;
        FontWeight bodyLargeEmphasizedSize = ComponentTokens.errorShape;
        // tooltipStyle takes the error token group, while errorStyle below takes the support
        // group.
        tooltipStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.errorHeight, bodyLargeEmphasizedSize, bodyLargeEmphasizedSpec, ComponentTokens.errorPadding, 0, ComponentTokens.errorWidth, null, null, 16645977);
        TextStyleSpec bodyMediumEmphasizedSpec = ComponentTokens.supportColor;
        FontWeight bodyMediumEmphasizedSize = ComponentTokens.supportShape;
        errorStyle = TextStyle.a(defaultFontFamily, 0L, ComponentTokens.supportHeight, bodyMediumEmphasizedSize, bodyMediumEmphasizedSpec, ComponentTokens.supportPadding, 0, ComponentTokens.supportWidth, null, null, 16645977);
    }
}
