/*
 * Holds static constants: float sizes, an int line limit and enum defaults for Alignment and
 * FontWeight, with no instance behaviour.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final float borderWidth		= 1.0f;
    public static final Alignment defaultStyle	= Alignment.CENTER;
    public static final FontWeight defaultShape	= FontWeight.NORMAL;

    public static final float fontSizeSmall		= 12.0f;
    public static final int maxLines			= 5;
    public static final float paddingSmall		= 8.0f;
    public static final float paddingLarge		= 24.0f;
    public static final float cornerRadius		= 8.0f;
    /**
     * These three long values are computed once by ResultUtils when the class initializes, not on
     * each read.
     */
    public static final long contentPadding		= ResultUtils.sp(14);
    public static final long iconPadding		= ResultUtils.sp(20);
    public static final long disabledColor		= ResultUtils.scaleFloat(4294967296L, 0.1f);
}
