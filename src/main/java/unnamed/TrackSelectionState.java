/*
 * Immutable record of per-track support values and selection flags for one TrackGroup, sized to
 * the group's length. Equality covers the group, the adaptive flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionState {

	static {
		PgsUtil.registerField(0);
		PgsUtil.registerField(1);
		PgsUtil.registerField(3);
		PgsUtil.registerField(4);
    }

    public TrackSelectionState(final TrackGroup trackGroup, final boolean adaptive, final int[] trackSupport, final boolean[] trackSelected) {
        this.length = trackGroup.length;
		// Both arrays must have the group's length; the check goes through
		// TextAppender.ensureTrueOrExit.
		TextAppender.ensureTrueOrExit(this.length == trackSupport.length && this.length == trackSelected.length);
        this.trackGroup = trackGroup;
        // adaptive is kept only for groups with more than one track, so adaptive true with length
        // 1 stores false.
        this.adaptive = (adaptive && this.length > 1);
        // Both arrays are cloned, so later changes to the caller's arrays do not alter this state.
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }

    public final AudioFormat getFormat(final int n) {
        return this.trackGroup.formats[n];
    }

    public final boolean hasSelectedTrack() {
        for (final boolean b : this.trackSelected) {
            if (b) return true;
        }
        return false;
    }

	@Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison is used here rather than instanceof.
        if (o == null || TrackSelectionState.class != o.getClass()) {
			return false;
		}
        final TrackSelectionState that = (TrackSelectionState)o;
        return this.adaptive == that.adaptive
			&& this.trackGroup.equals(that.trackGroup)
			&& Arrays.equals(this.trackSupport, that.trackSupport)
			&& Arrays.equals(this.trackSelected, that.trackSelected);
    }

	@Override
    public final int hashCode() {
        final int adaptive = this.adaptive ? 1 : 0;
        // hash = ((group * 31 + adaptive) * 31 + support) * 31 + selected, using the same fields
        // that equals compares.
        final int n = (this.trackGroup.hashCode() * 31 + adaptive) * 31;
        final int n2 = (Arrays.hashCode(this.trackSupport) + n) * 31;
        return Arrays.hashCode(this.trackSelected) + n2;
    }
    
    public final int length;
	public final TrackGroup trackGroup;
	public final boolean adaptive;
	public final int[] trackSupport;
    public final boolean[] trackSelected;
}
