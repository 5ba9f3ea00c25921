/*
 * Padding on four sides, used as a layout element. getState creates a PaddingNode holding the four
 * values with rtlAware set. setState copies the same values onto an existing node, so that node is
 * updated in place. equals compares the four values with Dp.areEqual, and hashCode folds them with
 * multiplier 31.
 */
package unnamed;

final class PaddingElement extends AbstractStateHolder {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float f, float f2, float f3, float f4) {
        boolean z2 = false;
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // Negative values fail and NaN is accepted: for NaN, !(f >= 0) is true but the isNaN test
        // cancels it. For example, (4, -1, 0, 0) fails while (4, NaN, 0, 0) passes.
        if ((!(f >= 0.0f) && !Float.isNaN(f)) | (!(f2 >= 0.0f) && !Float.isNaN(f2)) | (!(f3 >= 0.0f) && !Float.isNaN(f3)) | (!(f4 >= 0.0f) && !Float.isNaN(f4))) {
            z2 = true;
        }
        if (z2) {
            Requirements.fail("Padding must be non-negative");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        PaddingElement paddingElement;
        // Anything that is not a PaddingElement, null included, is unequal.
        if (obj instanceof PaddingElement) {
            paddingElement = (PaddingElement) obj;
        } else {
            paddingElement = null;
        }
        if (paddingElement == null) {
            return false;
        }
        return Dp.areEqual(this.start, paddingElement.start) && Dp.areEqual(this.top, paddingElement.top) && Dp.areEqual(this.end, paddingElement.end) && Dp.areEqual(this.bottom, paddingElement.bottom);
    }

    @Override // unnamed.AbstractStateHolder
    public final LayoutNode2 getState() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.start = this.start;
        paddingNode.top = this.top;
        paddingNode.end = this.end;
        paddingNode.bottom = this.bottom;
        paddingNode.rtlAware = true;
        return paddingNode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds the hash of true to stand for rtlAware, which both getState and setState always
        // set.
        return Boolean.hashCode(true) + StringBuilders2.combine(this.bottom, StringBuilders2.combine(this.end, StringBuilders2.combine(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }

    @Override // unnamed.AbstractStateHolder
    public final void setState(LayoutNode2 layoutNode2) {
        // Overwrites all four values on the reused node and sets rtlAware true, matching what
        // getState builds.
        PaddingNode paddingNode = (PaddingNode) layoutNode2;
        paddingNode.start = this.start;
        paddingNode.top = this.top;
        paddingNode.end = this.end;
        paddingNode.bottom = this.bottom;
        paddingNode.rtlAware = true;
    }
}
