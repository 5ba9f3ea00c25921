/*
 * Holds one shared function reference whose invoke builds a new SemaphoreSegment from a segment id
 * and the segment before it.
 */
package unnamed;

public final class CreateSegmentReference extends ti2 implements SuspendFunction2 {
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, SemaphoreState.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);


    public CreateSegmentReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed as any Number and is narrowed to long; the third constructor
        // argument is always 0.
        long jLongValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreState.SEGMENT_SIZE;
        return new SemaphoreSegment(jLongValue, previous, 0);
    }
}
