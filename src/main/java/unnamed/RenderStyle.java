/*
 * Holds one set of SVG presentation values: paint, stroke, text, markers, clipping and filter
 * colors. defaults builds the base style, and clone copies a style so its fields can be reassigned
 * without touching the source.
 */
package unnamed;

import java.util.ArrayList;

public final class RenderStyle implements Cloneable {
    public String markerStart;
    public String markerMid;
    public String markerEnd;
    public Boolean display;
    public Boolean visibleFlag;
    public SvgPaint stopColor;
    public Float stopOpacity;
    public String clipPath;
    public String mask;
    public SvgPaint floodColor;
    public Float floodOpacity;
    public SvgPaint lightingColor;
    public Float lightingOpacity;
    public int fillRule;
    public int lineCap;
    public int lineJoin;
    public int fontStyle;
    public int textDecoration;
    public int direction;
    public int textAnchor;
    public int clipRule;
    public int vectorEffect;
    public int imageRendering;
    public SvgPaint fill;
    public Float fillOpacity;
    public SvgPaint stroke;
    public Float strokeOpacity;
    public CssLength strokeWidth;
    public Float miterLimit;
    public CssLength[] strokeDashArray;
    public CssLength strokeDashOffset;
    public Float opacity;
    public ArgbColor color;
    public ArrayList fontFamilies;
    public CssLength fontSize;
    public Integer fontWeight;
    public Boolean overflow;
    public CacheRequest clip;
    /**
     * A new style starts at 0; defaults sets the value to -1L.
     */
    public long specifiedFlags = 0L;

    public static RenderStyle defaults() {
        RenderStyle defaults = new RenderStyle();
        // -1L turns on all 64 bits of specifiedFlags in the base style.
        defaults.specifiedFlags = -1L;
        ArgbColor black = ArgbColor.BLACK;
        defaults.fill = black;
        // Every int property is set to 1 here, so none keeps the Java default of 0.
        defaults.fillRule = 1;
        Float one = 1.0f;
        defaults.fillOpacity = one;
        // Fill starts black and stroke null, while a stroke width of 1, a miter limit of 4 and a
        // dash offset of 0 are set anyway.
        defaults.stroke = null;
        defaults.strokeOpacity = one;
        defaults.strokeWidth = new CssLength(1.0f);
        defaults.lineCap = 1;
        defaults.lineJoin = 1;
        defaults.miterLimit = 4.0f;
        defaults.strokeDashArray = null;
        defaults.strokeDashOffset = new CssLength(0.0f);
        defaults.opacity = one;
        defaults.color = black;
        defaults.fontFamilies = null;
        defaults.fontSize = new CssLength(12.0f, 7);
        defaults.fontWeight = 400;
        defaults.fontStyle = 1;
        defaults.textDecoration = 1;
        defaults.direction = 1;
        defaults.textAnchor = 1;
        // display, visibleFlag and overflow share Boolean.TRUE. The markers, clipPath, mask, clip
        // and font families start null.
        Boolean yes = Boolean.TRUE;
        defaults.overflow = yes;
        defaults.clip = null;
        defaults.markerStart = null;
        defaults.markerMid = null;
        defaults.markerEnd = null;
        defaults.display = yes;
        defaults.visibleFlag = yes;
        defaults.stopColor = black;
        defaults.stopOpacity = one;
        defaults.clipPath = null;
        defaults.clipRule = 1;
        defaults.mask = null;
        defaults.floodColor = null;
        defaults.floodOpacity = one;
        defaults.lightingColor = null;
        defaults.lightingOpacity = one;
        defaults.vectorEffect = 1;
        defaults.imageRendering = 1;
        return defaults;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies each field by reference, so only strokeDashArray gets a new array.
        // Its CssLength elements, fontFamilies and every paint object stay shared with the source.
        RenderStyle renderStyle = (RenderStyle) super.clone();
        CssLength[] cssLengthArr = this.strokeDashArray;
        if (cssLengthArr != null) {
            renderStyle.strokeDashArray = (CssLength[]) cssLengthArr.clone();
        }
        return renderStyle;
    }
}
