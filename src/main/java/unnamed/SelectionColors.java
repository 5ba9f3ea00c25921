/*
 * Value pair of two colors stored as longs, for the selection handle and the selection background.
 * equals compares each color through ColorUtils.c, hashCode combines the raw long hashes with the
 * multiplier 31, and toString formats each color through ColorUtils.i.
 */
package unnamed;

public final class SelectionColors {

    public final long selectionHandleColor;

    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {

        super();

        this.selectionHandleColor = selectionHandleColor;

        this.selectionBackgroundColor = selectionBackgroundColor;

    }

    @Override
    public final boolean equals(Object obj) {

        if(this == obj) {

            return true;

        } 

        if(!(obj instanceof SelectionColors)) {

            return false;

        } 

        SelectionColors selectionColor = (SelectionColors)obj;

        // The handle color is checked first, and a mismatch on either color returns false.
        if(!ColorUtils.c(this.selectionHandleColor, selectionColor.selectionHandleColor)) {

            return false;

        } 

        if(!ColorUtils.c(this.selectionBackgroundColor, selectionColor.selectionBackgroundColor)) {

            return false;

        } 

        return true;

    }

    @Override
    public final int hashCode() {

        // Static read; the value itself is not used.
        int colorHash = ColorUtils.h;

        // Example: a handle hash of 2 and a background hash of 3 give 3 + 2 * 31 = 65.
        return Long.hashCode(this.selectionBackgroundColor) + Long.hashCode(this.selectionHandleColor) * 0x1F;

    }

    @Override
    public final String toString() {

        return "SelectionColors(selectionHandleColor=" + ColorUtils.i(this.selectionHandleColor) + ", selectionBackgroundColor=" + ColorUtils.i(this.selectionBackgroundColor) + ')';

    }

}
