package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends LambdaBase implements BinaryCallback {
	/**
	 * Shared reference to ChannelCore.createSegment, taking two arguments.
	 */
	public static final CreateSegmentFunction createSegment = new CreateSegmentFunction(2, ChannelCore.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

	@Override
	public final Object invoke(Object obj, Object obj2) {
		long longValue = ((Number) obj).longValue();
		ChannelSegment segment = (ChannelSegment) obj2;
		ChannelSegment channelSegment = ChannelCore.EMPTY;
		// The new segment takes id longValue, links to segment, and copies its e field; a null e
		// throws.
		return new ChannelSegment(longValue, segment, Objects.requireNonNull(segment.e), 0);
	}

	public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
}
