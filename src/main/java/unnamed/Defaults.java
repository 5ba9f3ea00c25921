package unnamed;

public abstract /* synthetic */ class Defaults {

    public static final int defaultFlags = 0;
    /**
     * Aliases ColorConstants.defaultColor; changing that constant changes this value.
     */
    public static final long defaultTimeoutMs = ColorConstants.defaultColor;

}
