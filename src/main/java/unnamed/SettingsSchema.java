/*
 * Holds a fixed table of setting descriptors as static fields. They are built once when the class
 * is initialised, in the order written. Every vr5 takes 3 as its first argument plus a pair of
 * helper objects, and every ps5 takes a pair alone. The abstract class has no instance members.
 * resolveValue turns a raw value into its converted form and supplies a default.
 */
package unnamed;

public abstract class SettingsSchema {

    static {
        new vr5(3, new bg1(17), new hg5(24));
    }

    public static final vr5 danmakuOpacity = new vr5(3, new bg1(24), new ms5(6));

    public static final vr5 danmakuFontSize = new vr5(3, new ns5(6), new ms5(18));

    public static final vr5 danmakuSpeed = new vr5(3, new ns5(13), new ms5(20));

    public static final vr5 danmakuDensity = new vr5(3, new ns5(15), new ms5(21));

    public static final vr5 danmakuArea = new vr5(3, new bg1(22), new ms5(3));

    public static final vr5 danmakuStrokeWidth = new vr5(3, new ns5(3), new ms5(14));

    public static final vr5 danmakuFontWeight = new vr5(3, new ns5(14), new ms5(22));

    public static final vr5 danmakuShadow = new vr5(3, new ns5(16), new ms5(23));

    public static final vr5 danmakuLineSpacing = new vr5(3, new ns5(17), new hg5(23));

    public static final vr5 danmakuLineLimit = new vr5(3, new bg1(18), new hg5(25));

    public static final vr5 danmakuScrollMode = new vr5(3, new bg1(19), new hg5(26));

    public static final vr5 danmakuTopAlignment = new vr5(3, new bg1(20), new hg5(27));

    public static final vr5 danmakuBottomAlignment = new vr5(3, new bg1(21), new hg5(28));

    public static final vr5 danmakuMaxLines = new vr5(3, new bg1(23), new hg5(29));

    static {
        new vr5(3, new bg1(25), new ms5(0));
    }

    public static final vr5 danmakuDuplicateFilter = new vr5(3, new bg1(26), new ms5(1));

    /**
     * The only descriptor built from the shared instances os5.m and qf.v rather than newly created
     * helpers.
     */
    public static final ps5 playbackSpeedOption = new ps5(os5.m, qf.v);

    public static final ps5 qualityOption = new ps5(new bg1(27), new ms5(2));

    public static final ps5 audioTrackOption = new ps5(new bg1(28), new ms5(4));

    public static final ps5 subtitleOption = new ps5(new bg1(29), new ms5(5));

    public static final vr5 autoPlayOption = new vr5(3, new ns5(0), new ms5(7));

    public static final vr5 resumeOption = new vr5(3, new ns5(1), new ms5(8));

    public static final ps5 volumeOption = new ps5(new ns5(2), new ms5(9));

    public static final ps5 brightnessOption = new ps5(new ns5(4), new ms5(10));

    public static final ps5 gestureOption = new ps5(new ns5(5), new ms5(11));

    public static final vr5 skipIntroOption = new vr5(3, new ns5(7), new ms5(12));

    public static final vr5 skipOutroOption = new vr5(3, new ns5(8), new ms5(13));

    public static final vr5 pipOption = new vr5(3, new ns5(9), new ms5(15));

    public static final ps5 hwDecodeOption = new ps5(new ns5(10), new ms5(16));

    public static final ps5 loopOption = new ps5(new ns5(11), new ms5(17));

    public static final ps5 nextEpisodeOption = new ps5(new ns5(12), new ms5(19));

    /**
     * valueConverter.f is called only for a non-null obj. A null obj, or a null result from f,
     * gives Boolean.FALSE. Example: a null obj returns FALSE without calling f, and an obj for
     * which f returns 7 yields 7.
     */
    public static final Object resolveValue(Object obj, ls5 valueConverter, jr5 scope) {
        Object convertWith;
        return (obj == null || (convertWith = valueConverter.f(scope, obj)) == null) ? Boolean.FALSE : convertWith;
    }

}
