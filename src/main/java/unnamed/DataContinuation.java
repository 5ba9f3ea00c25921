/*
 * Keeps the suspended state of PinManager.verifyPin (key, data, last result, label); on resume it
 * stores the result, sets label's top bit and re-enters verifyPin with itself.
 */
package unnamed;

public final class DataContinuation extends ChainedContinuation2 {
    public String key;
    public byte[] data;
    public Object result;
    public int label;
    public final PinManager owner;

    public DataContinuation(PinManager $receiver, ChainedContinuation2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws PinException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyPin(null, this);
    }
}
