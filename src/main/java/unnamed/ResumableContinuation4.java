/*
 * Resumes HttpClientWrapper's suspended execute call: q stores the result, sets the top bit of
 * stateBits and calls execute again with null arguments and itself.
 */
package unnamed;

public final class ResumableContinuation4 extends oz0 {
	public Object resultValue;
	public int stateBits;

	public sj6 coroutineRef;
	public String keyName;
	public long startTime;
	public boolean flagBit;
	public final HttpClientWrapper stateMachine;

	public ResumableContinuation4(HttpClientWrapper wrapper, oz0 liveContext) {
		super(liveContext);
		stateMachine = wrapper;
	}

	// Resumes the suspended call with the given result.
	@Override
	public final Object q(Object result) throws ApiErrorException {
		resultValue = result;
		// Or-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
		// stateBits as they were.
		stateBits |= Integer.MIN_VALUE;
		return stateMachine.execute(null, null, null, this);
	}
}
