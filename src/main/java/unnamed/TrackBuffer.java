/*
 * Abstract track source that adds a fixed rangeStart and rangeEnd pair and a mutable offsets array
 * to BaseTrackSource.
 */
package unnamed;

public abstract class TrackBuffer extends BaseTrackSource {

	public TrackBuffer(
		DataSource2 dataSource,
		DataSpec dataSpec,
		AudioFormat trackFormat,
		int trackSelectionReason,
		Object trackSelectionData,
		long presentationStartTimeUs,
		long presentationEndTimeUs,
		long rangeStart,
		long rangeEnd,
		long minUpdatePeriodUs
	) {
		// minUpdatePeriodUs is passed to the superclass followed by a null last argument;
		// rangeStart and rangeEnd are kept only in this class.
		super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, presentationStartTimeUs, presentationEndTimeUs, minUpdatePeriodUs, null);
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
	}

	public TypedHolder source;
	public int[] offsets;

	public final long rangeStart;
	public final long rangeEnd;

    public final int offsetAt(final int n) {
        final int[] offsets = this.offsets;
        // offsets must be assigned before offsetAt is called. A null array throws
        // NullPointerException, and an out-of-range n throws ArrayIndexOutOfBoundsException.
        offsets.getClass();
        return offsets[n];
    }

}
