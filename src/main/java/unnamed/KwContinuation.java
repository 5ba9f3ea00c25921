/*
 * Resumption frame for EmbyMediaRepository.setPlayedState that holds the owner, the resumed
 * result, labelBits and several cached fields. On resume it stores the result, sets the sign bit
 * of labelBits and re-enters setPlayedState with itself as the continuation.
 */
package unnamed;

public final class KwContinuation extends ChainedContinuation2 {

    public KwContinuation(final EmbyMediaRepository owner, final ChainedContinuation2 uCont) {
        super(uCont);
        this.owner = owner;
    }

    public final EmbyMediaRepository owner;
    public Object result;
    public int labelBits;

    public String cachedKey;
    public String cachedOwner;
    public boolean resultFlag;
    public EmbyMediaRepository cachedTag;

	@Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return EmbyMediaRepository.setPlayedState(this.owner, null, false, this);
    }
}
