/*
 * Holds the state that PinManager.setPin keeps between suspensions: a byte array, the last resume
 * result and a label, chained to the caller's continuation.
 */
package unnamed;

    public final class CoroutineInvokeState extends ChainedContinuation2 {
        public byte[] data;
        public Object result;
        public int label;
        public final PinManager owner;

        public CoroutineInvokeState(PinManager owner, ChainedContinuation2 continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object resumeWith(Object result) throws ApiErrorException {
            this.result = result;
            // Sets the sign bit of label before setPin is re-entered with null arguments, so that
            // the state saved here carries the resume.
            this.label |= Integer.MIN_VALUE;
            return this.owner.setPin(null, null, this);
        }
    }
