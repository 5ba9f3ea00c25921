/*
 * Resumption frame for a suspending ServerContentSource.resolveServer call: it saves the result
 * handed back, sets the top bit of state, and re-enters body.resolveServer with itself, holding
 * result, state and callerFrame for that call.
 */
package unnamed;

    public final class ResumableContinuation2 extends ChainedContinuation2 {
        public Object result;

        public int state;

        public PlexClientCache callerFrame;

        public final ServerContentSource body;

        public ResumableContinuation2(ServerContentSource source, ChainedContinuation2 completion) {
            super(completion);
            this.body = source;
        }

        @Override
        public final Object invokeSuspend(Object var1) {
            this.result = var1;
            this.state |= Integer.MIN_VALUE;
            return this.body.resolveServer(null, this);
        }
    }
