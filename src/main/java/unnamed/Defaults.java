package unnamed;

public abstract /* synthetic */ class Defaults {

    public static final int defaultFlags = 0;
    /**
     * Aliases ColorConstants.defaultColor; changing that constant changes this value.
     */
    public static final long defaultTimeoutMs = ColorConstants.defaultColor;
    /** The same default colour boxed, as a static local's default gives it (CompositionLocalDefaults case 2). */
    public static final ol0 i0 = new ol0(ColorConstants.defaultColor);

}
