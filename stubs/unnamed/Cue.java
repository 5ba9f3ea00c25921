// Stands in for Media3's Cue: one piece of subtitle text or one subtitle bitmap, with where and how to show it.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

public final class Cue {
    /** The unset float value. */
    public static final float DIMEN_UNSET = -3.4028235E38f;
    /** The unset int value. */
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;
    public final int zIndex;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType,
            float shearDegrees, int zIndex) {
        // Only a cue with neither text nor a bitmap is rejected in this stub, with
        // IllegalArgumentException, unlike Media3's Cue, which also rejects a cue with both and
        // throws NullPointerException when both are missing.
        if (text == null && bitmap == null) {
            throw new IllegalArgumentException("A cue needs text or a bitmap");
        }
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }

    /** The cue's values in a Bundle, its text with spans. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (text != null) {
            bundle.putCharSequence("0", text);
        }
        if (textAlignment != null) {
            bundle.putString("1", textAlignment.name());
        }
        if (multiRowAlignment != null) {
            bundle.putString("2", multiRowAlignment.name());
        }
        if (bitmap != null) {
            bundle.putParcelable("3", bitmap);
        }
        bundle.putFloat("4", line);
        bundle.putInt("5", lineType);
        bundle.putInt("6", lineAnchor);
        bundle.putFloat("7", position);
        bundle.putInt("8", positionAnchor);
        bundle.putInt("9", textSizeType);
        bundle.putFloat("a", textSize);
        bundle.putFloat("b", size);
        bundle.putFloat("c", bitmapHeight);
        bundle.putBoolean("d", windowColorSet);
        bundle.putInt("e", windowColor);
        bundle.putInt("f", verticalType);
        bundle.putFloat("g", shearDegrees);
        bundle.putInt("h", zIndex);
        return bundle;
    }
}
