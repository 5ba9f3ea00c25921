// Stands in for Compose's ParagraphIntrinsics: a text made ready to lay out in a style (its paint and its styled characters as Android spans) and the widths it can take: the widest word (min) and every paragraph on one line (max).
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import java.text.BreakIterator;

/**
 * Sets the base style on one TextPaint, then turns range styles, links, line height and indent
 * into spans on a copy of the text. It measures both intrinsic widths from that paint and text on
 * first call and caches them, with NaN meaning not yet measured.
 */
public final class ParagraphIntrinsics {
    /** The size of text whose style gives none: 14 sp. */
    public static final long DEFAULT_FONT_SIZE = TextUnits.spInt(14);

    public final LinkedText text;
    public final TextStyle style;
    public final he1 density;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public final CharSequence charSequence;
    private final FontFamilyResolver resolver;
    private float minIntrinsicWidth = Float.NaN;
    private float maxIntrinsicWidth = Float.NaN;

    public ParagraphIntrinsics(LinkedText text, TextStyle style, he1 density, FontFamilyResolver resolver) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.resolver = resolver != null ? resolver : FontFamilyResolver.PLATFORM;
        SpanStyle s = style.spanStyle;
        float fontSizePx = fontSizePx(s.fontSize, density, density.A0(DEFAULT_FONT_SIZE));
        paint.density = density.a();
        paint.setTextSize(fontSizePx);
        paint.setColor(s.color != SpanStyle.UNSPECIFIED_COLOR ? ColorUtils.toArgb(s.color) : 0xFF000000);
        paint.setTypeface(typeface(s));
        if (!TextUnits.isUnspecified(s.letterSpacing) && fontSizePx > 0f) {
            paint.setLetterSpacing(TextUnits.isEm(s.letterSpacing) ? TextUnits.getValue(s.letterSpacing)
                    : TextUnits.toPx(s.letterSpacing, density, fontSizePx) / fontSizePx);
        }
        if (s.fontFeatureSettings != null) {
            paint.setFontFeatureSettings(s.fontFeatureSettings);
        }
        paint.setUnderlineText((s.decoration & SpanStyle.UNDERLINE) != 0);
        paint.setStrikeThruText((s.decoration & SpanStyle.LINE_THROUGH) != 0);
        if (s.shadow != null && s.shadow.color != SpanStyle.UNSPECIFIED_COLOR) {
            paint.setShadowLayer(Math.max(s.shadow.blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (s.shadow.offset >> 32)),
                    Float.intBitsToFloat((int) s.shadow.offset), ColorUtils.toArgb(s.shadow.color));
        }
        this.charSequence = spans(fontSizePx);
    }

    /** A font size in pixels: sp through the density, em relative to the base size; base when unspecified. */
    static float fontSizePx(long fontSize, he1 density, float basePx) {
        if (TextUnits.isSp(fontSize)) {
            return density.A0(fontSize);
        }
        if (TextUnits.isEm(fontSize)) {
            return TextUnits.getValue(fontSize) * basePx;
        }
        return basePx;
    }

    private Typeface typeface(SpanStyle s) {
        return resolver.typeface(s.fontFamily, s.fontWeight != null ? s.fontWeight : FontWeight.NORMAL,
                s.fontStyle != null ? s.fontStyle.value : FontStyle.NORMAL, s.fontSynthesis != null ? s.fontSynthesis.value : FontSynthesis.ALL);
    }

    /** The text with the styles of its ranges, its links, line height and indent as Android spans. */
    private CharSequence spans(float fontSizePx) {
        String plain = text.text;
        ParagraphStyle p = style.paragraphStyle;
        boolean styledRanges = text.annotations != null;
        boolean lineHeight = !TextUnits.isUnspecified(p.lineHeight);
        if (!styledRanges && !lineHeight && p.textIndent == null) {
            return plain;
        }
        SpannableString out = new SpannableString(plain);
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        for (LinkSpan range : text.getSpanStyles()) {
            SpanStyle s = (SpanStyle) range.item;
            int start = range.start;
            int end = Math.min(range.end, plain.length());
            if (start >= end) {
                continue;
            }
            if (s.color != SpanStyle.UNSPECIFIED_COLOR) {
                out.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(s.color)), start, end, flags);
            }
            if (!TextUnits.isUnspecified(s.fontSize)) {
                out.setSpan(new AbsoluteSizeSpan(Math.round(fontSizePx(s.fontSize, density, fontSizePx))), start, end, flags);
            }
            if (s.fontFamily != null || s.fontWeight != null || s.fontStyle != null) {
                SpanStyle merged = style.spanStyle.merge(s);
                out.setSpan(new FontSpan(1, typeface(merged)), start, end, flags);
            }
            if (s.fontFeatureSettings != null) {
                out.setSpan(new FontSpan(0, s.fontFeatureSettings), start, end, flags);
            }
            if (s.background != SpanStyle.UNSPECIFIED_COLOR) {
                out.setSpan(new BackgroundColorSpan(ColorUtils.toArgb(s.background)), start, end, flags);
            }
            if ((s.decoration & SpanStyle.UNDERLINE) != 0) {
                out.setSpan(new UnderlineSpan(), start, end, flags);
            }
            if ((s.decoration & SpanStyle.LINE_THROUGH) != 0) {
                out.setSpan(new StrikethroughSpan(), start, end, flags);
            }
        }
        for (LinkSpan range : text.ranges(UrlSpan.class)) {
            if (range.start < range.end && range.end <= plain.length()) {
                out.setSpan(new LinkClickSpan((UrlSpan) range.item), range.start, range.end, flags);
            }
        }
        if (lineHeight) {
            float px = TextUnits.toPx(p.lineHeight, density, fontSizePx);
            if (px > 0f) {
                // The platform's standard span only fixes each line's height; Compose sets line
                // height through its own span, which also applies line-height trim and alignment.
                out.setSpan(new LineHeightSpan.Standard(Math.round(px)), 0, plain.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        if (p.textIndent != null) {
            int first = Math.round(TextUnits.toPx(p.textIndent.firstLine, density, fontSizePx));
            int rest = Math.round(TextUnits.toPx(p.textIndent.restLine, density, fontSizePx));
            if (first != 0 || rest != 0) {
                out.setSpan(new LeadingMarginSpan.Standard(Math.max(0, first), Math.max(0, rest)), 0, plain.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                out.setSpan(new EllipsisLeadingMarginSpan(), 0, plain.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return out;
    }

    /** The width of the widest word: narrower than this, words break inside. */
    public float getMinIntrinsicWidth() {
        if (Float.isNaN(minIntrinsicWidth)) {
            BreakIterator words = BreakIterator.getLineInstance();
            String plain = text.text;
            words.setText(plain);
            float max = 0f;
            int start = words.first();
            for (int end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
                max = Math.max(max, Layout.getDesiredWidth(charSequence, start, end, paint));
            }
            minIntrinsicWidth = max;
        }
        return minIntrinsicWidth;
    }

    /** The width that takes each paragraph on one line. */
    public float getMaxIntrinsicWidth() {
        if (Float.isNaN(maxIntrinsicWidth)) {
            maxIntrinsicWidth = Layout.getDesiredWidth(charSequence, paint);
        }
        return maxIntrinsicWidth;
    }
}
