// Stands in for the Material (and TV Material) Text composable and Compose's BasicText: a text in a style, its colour and size and the other attributes given put over the style; cp6, TextKt and TextViews are its other names.
package unnamed;

public class NoteTextKt {
    protected NoteTextKt() {
    }

    /** LocalTextStyle: the style texts take when they are given none. */
    /** A composition local with no default value (read and unused by ModeDispatcher kind 9). */
    public static final ScopedStateFlow DEFAULT = new ScopedStateFlow(new DefaultValueFactory(4));

    public static final LocalProvider LocalTextStyle = new LocalProvider(() -> TextStyle.Default);

    /** The measure policy of a text's layout: the size its text node fixed. */
    static final dw3 TEXT_POLICY = (scope, measurables, c) -> scope.I(ConstraintsHolder.minWidth(c), ConstraintsHolder.minHeight(c),
            null, (th2) placement -> kotlin.Unit.INSTANCE);

    /**
     * Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, onTextLayout, style) with defaults: a parameter whose bit is set
     * in mask takes its default (bits 1 modifier, 2 colour, 3 font size, 7 letter spacing, 9
     * alignment, 10 line height, 11 overflow, 12 soft wrap, 13 max lines, 14 min lines, 15 layout
     * callback, 16 style). The colour is, in order, the one given, the style's, LocalContentColor.
     */
    public static void text(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        composer.startReplaceGroup(-2055108902);
        Modifier2 m = (mask & 2) != 0 || modifier == null ? DefaultModifier.instance : (Modifier2) modifier;
        long c = (mask & 4) != 0 ? SpanStyle.UNSPECIFIED_COLOR : color;
        long size = (mask & 8) != 0 ? 0L : fontSize;
        long spacing = (mask & 128) != 0 ? 0L : letterSpacing;
        int align = (mask & 512) != 0 || textAlign == null ? 0 : textAlign.value;
        long height = (mask & 1024) != 0 ? 0L : lineHeight;
        int over = (mask & 2048) != 0 ? ParagraphBuilder.OVERFLOW_CLIP : overflow;
        boolean wrap = (mask & 4096) != 0 || softWrap;
        int max = (mask & 8192) != 0 ? Integer.MAX_VALUE : maxLines;
        int min = (mask & 16384) != 0 ? 1 : minLines;
        Callback layoutCallback = (mask & 32768) != 0 ? null : onTextLayout;
        TextStyle base = (mask & 65536) != 0 || style == null ? (TextStyle) composer.consume(LocalTextStyle) : style;
        if (c == SpanStyle.UNSPECIFIED_COLOR) {
            c = base.getColor();
            if (c == SpanStyle.UNSPECIFIED_COLOR) {
                c = ((ColorUtils) composer.consume(ContentColors.current)).value;
            }
        }
        aq6 merged = base.merge(new aq6(new KeyPart(c, size, null, null, null, null, null, spacing, SpanStyle.UNSPECIFIED_COLOR, 0, null),
                new ParagraphStyle(align, height, null, null)));
        basicText(new LinkedText(text), m, merged, layoutCallback, over, wrap, max, min, composer);
        composer.endReplaceGroup();
    }

    /** BasicText: a layout whose text node lays out and draws the text in the style. */
    public static void basicText(LinkedText text, Modifier2 modifier, TextStyle style, Callback onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer) {
        composer.startReplaceGroup(1022429478);
        FontFamilyResolver resolver = (FontFamilyResolver) composer.consume(CompositionLocals.LocalFontFamilyResolver);
        Modifier2 m = modifier.then(new ImageNodeElement(text, style, resolver, onTextLayout, overflow, softWrap, maxLines,
                Math.max(1, minLines), null, null, null));
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, TEXT_POLICY);
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, m);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        composer.endNode();
        composer.endReplaceGroup();
    }

    // The names callers give the same Text.
    public static void b(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void Text(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void NoteText(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void noteText(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void showNoteText(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void label(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }

    public static void renderText(String text, t34 modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }
}
