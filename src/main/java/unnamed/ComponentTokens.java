/*
 * Holds fifteen text styles as constants, each made of a font family, line height, size, letter
 * tracking and weight. Every value is set once in the static initializer. Sizes, line heights and
 * tracking are packed longs built with TextUnits helpers. Most font and weight fields copy an
 * earlier style's field, so the order of the assignments matters.
 */
package unnamed;

public abstract class ComponentTokens {
    /**
     * Fields come in groups of five, one group per style from first to fifteenth; only the Font
     * and Weight fields hold objects, and the other three hold packed sp values.
     */
    public static final SansSerifFontFamily firstFont;
    public static final long firstLineHeight;
    public static final long firstSize;
    public static final long firstTracking;
    public static final TextWeight firstWeight;
    public static final SansSerifFontFamily secondFont;
    public static final long secondLineHeight;
    public static final long secondSize;
    public static final long secondTracking;
    public static final TextWeight secondWeight;
    public static final SansSerifFontFamily thirdFont;
    public static final long thirdLineHeight;
    public static final long thirdSize;
    public static final long thirdTracking;
    public static final TextWeight thirdWeight;
    public static final SansSerifFontFamily fourthFont;
    public static final long fourthLineHeight;
    public static final long fourthSize;
    public static final long fourthTracking;
    public static final TextWeight fourthWeight;
    public static final SansSerifFontFamily fifthFont;
    public static final long fifthLineHeight;
    public static final long fifthSize;
    public static final long fifthTracking;
    public static final TextWeight fifthWeight;
    public static final SansSerifFontFamily sixthFont;
    public static final long sixthLineHeight;
    public static final long sixthSize;
    public static final long sixthTracking;
    public static final TextWeight sixthWeight;
    public static final SansSerifFontFamily seventhFont;
    public static final long seventhLineHeight;
    public static final long seventhSize;
    public static final long seventhTracking;
    public static final TextWeight seventhWeight;
    public static final SansSerifFontFamily eighthFont;
    public static final long eighthLineHeight;
    public static final long eighthSize;
    public static final long eighthTracking;
    public static final TextWeight eighthWeight;
    public static final SansSerifFontFamily ninthFont;
    public static final long ninthLineHeight;
    public static final long ninthSize;
    public static final long ninthTracking;
    public static final TextWeight ninthWeight;
    public static final SansSerifFontFamily tenthFont;
    public static final long tenthLineHeight;
    public static final long tenthSize;
    public static final long tenthTracking;
    public static final TextWeight tenthWeight;
    public static final SansSerifFontFamily eleventhFont;
    public static final long eleventhLineHeight;
    public static final long eleventhSize;
    public static final long eleventhTracking;
    public static final TextWeight eleventhWeight;
    public static final SansSerifFontFamily twelfthFont;
    public static final long twelfthLineHeight;
    public static final long twelfthSize;
    public static final long twelfthTracking;
    public static final TextWeight twelfthWeight;
    public static final SansSerifFontFamily thirteenthFont;
    public static final long thirteenthLineHeight;
    public static final long thirteenthSize;
    public static final long thirteenthTracking;
    public static final TextWeight thirteenthWeight;
    public static final SansSerifFontFamily fourteenthFont;
    public static final long fourteenthLineHeight;
    public static final long fourteenthSize;
    public static final long fourteenthTracking;
    public static final TextWeight fourteenthWeight;
    public static final SansSerifFontFamily fifteenthFont;
    public static final long fifteenthLineHeight;
    public static final long fifteenthSize;
    public static final long fifteenthTracking;
    public static final TextWeight fifteenthWeight;

    static {
        TextWeight shape = FontWeight.MEDIUM;

        // Each later font field copies the one before it, so all fifteen styles end up with
        // FontFamilies.SANS_SERIF, and changing this line changes every style.
        firstFont = FontFamilies.SANS_SERIF;
        firstLineHeight = TextUnits.sp(24.0);
        // Sizes use spInt with whole numbers, while line heights and tracking use sp with a
        // double, for example size 16 against line height 24.0 here.
        firstSize = TextUnits.spInt(16);
        firstTracking = TextUnits.sp(0.5);
        // The weight chain starts here: the second through ninth styles each copy the previous
        // weight, so all of them are FontWeight.NORMAL.
        firstWeight = FontWeight.NORMAL;
        secondFont = firstFont;
        secondLineHeight = TextUnits.sp(20.0);
        secondSize = TextUnits.spInt(14);
        secondTracking = TextUnits.sp(0.2);
        secondWeight = firstWeight;
        thirdFont = secondFont;
        thirdLineHeight = TextUnits.sp(16.0);
        thirdSize = TextUnits.spInt(12);
        thirdTracking = TextUnits.sp(0.2);
        thirdWeight = secondWeight;
        fourthFont = thirdFont;
        // The fourth style is the largest, with size 57 and line height 64; sizes then step down
        // through 45, 36, 32, 28 and 24 in the fifth to ninth styles.
        fourthLineHeight = TextUnits.sp(64.0);
        fourthSize = TextUnits.spInt(57);
        // negated 0.2 tracking, keeping the unit type bits
        long baseTracking = TextUnits.sp(0.2);
        TextUnits.checkUnit(baseTracking);
        // The result keeps the same unit bits but negates the float value, so fourthTracking is
        // the packed form of -0.2 sp, the only negative tracking among the fifteen styles.
        fourthTracking = TextUnits.pack(baseTracking & 0xff00000000L, -PackedValues.floatValue(baseTracking));
        fourthWeight = thirdWeight;
        fifthFont = fourthFont;
        fifthLineHeight = TextUnits.sp(52.0);
        fifthSize = TextUnits.spInt(45);
        // The fifth to ninth and the thirteenth styles all use a tracking of 0.0.
        fifthTracking = TextUnits.sp(0.0);
        fifthWeight = fourthWeight;
        sixthFont = fifthFont;
        sixthLineHeight = TextUnits.sp(44.0);
        sixthSize = TextUnits.spInt(36);
        sixthTracking = TextUnits.sp(0.0);
        sixthWeight = fifthWeight;
        seventhFont = sixthFont;
        seventhLineHeight = TextUnits.sp(40.0);
        seventhSize = TextUnits.spInt(32);
        seventhTracking = TextUnits.sp(0.0);
        seventhWeight = sixthWeight;
        eighthFont = seventhFont;
        eighthLineHeight = TextUnits.sp(36.0);
        eighthSize = TextUnits.spInt(28);
        eighthTracking = TextUnits.sp(0.0);
        eighthWeight = seventhWeight;
        ninthFont = eighthFont;
        ninthLineHeight = TextUnits.sp(32.0);
        ninthSize = TextUnits.spInt(24);
        ninthTracking = TextUnits.sp(0.0);
        ninthWeight = eighthWeight;
        tenthFont = ninthFont;
        tenthLineHeight = TextUnits.sp(20.0);
        tenthSize = TextUnits.spInt(14);
        tenthTracking = TextUnits.sp(0.1);
        // The tenth style breaks the weight chain with MEDIUM, and the eleventh and twelfth styles
        // copy it.
        tenthWeight = FontWeight.MEDIUM;
        eleventhFont = tenthFont;
        eleventhLineHeight = TextUnits.sp(16.0);
        eleventhSize = TextUnits.spInt(12);
        eleventhTracking = TextUnits.sp(0.5);
        eleventhWeight = tenthWeight;
        twelfthFont = eleventhFont;
        twelfthLineHeight = TextUnits.sp(16.0);
        twelfthSize = TextUnits.spInt(11);
        twelfthTracking = TextUnits.sp(0.5);
        twelfthWeight = eleventhWeight;
        thirteenthFont = twelfthFont;
        thirteenthLineHeight = TextUnits.sp(28.0);
        thirteenthSize = TextUnits.spInt(22);
        thirteenthTracking = TextUnits.sp(0.0);
        // This takes ninthWeight rather than twelfthWeight, so the thirteenth style is back to
        // NORMAL weight.
        thirteenthWeight = ninthWeight;
        fourteenthFont = thirteenthFont;
        fourteenthLineHeight = TextUnits.sp(24.0);
        fourteenthSize = TextUnits.spInt(16);
        fourteenthTracking = TextUnits.sp(0.2);
        // This copies twelfthWeight and reaches back past the thirteenth style, so the fourteenth
        // and fifteenth styles are MEDIUM.
        fourteenthWeight = twelfthWeight;
        fifteenthFont = fourteenthFont;
        fifteenthLineHeight = TextUnits.sp(20.0);
        // The fifteenth style matches the tenth in every value: size 14, line height 20, tracking
        // 0.1 and MEDIUM weight.
        fifteenthSize = TextUnits.spInt(14);
        fifteenthTracking = TextUnits.sp(0.1);
        fifteenthWeight = fourteenthWeight;
    }
}
