/*
 * Two shared function objects build the next segment of a segment list from a numeric id and the
 * previous segment; invoke picks the segment type by checking which of the two instances it is.
 */
package unnamed;

import java.util.Objects;

/**
 * Function reference to SemaphoreState.createSegment. It builds a segment with the given id,
 * linked to the previous segment. createSegment is the one to ChannelCore.createSegment.
 */
public final class CreateSegmentFunction extends ti2 implements SuspendFunction2, BinaryCallback {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreState.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

	public static final CreateSegmentFunction createSegment = new CreateSegmentFunction(2, ChannelCore.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        // id arrives boxed and is read as a long, so any Number subtype is accepted.
        long longValue = ((Number) id).longValue();
        if (this == createSegment) {
		ChannelSegment segment = (ChannelSegment) prev;
		ChannelSegment channelSegment = ChannelCore.EMPTY;
		// prev must be non-null and its e field must be set; Objects.requireNonNull throws
		// NullPointerException otherwise.
		return new ChannelSegment(longValue, segment, Objects.requireNonNull(segment.e), 0);
        }
        // Any instance other than createSegment, including INSTANCE, builds a SemaphoreSegment.
        SemaphoreSegment segment = (SemaphoreSegment) prev;
        int maxSpinCycles = SemaphoreState.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(longValue, segment, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
