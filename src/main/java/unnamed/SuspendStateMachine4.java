/*
 * Suspension frame for fetchSeriesList on the player view model. On resume it stores the result in
 * state, sets the sign bit of flags and re-enters fetchSeriesList with null and itself.
 */
package unnamed;

public final class SuspendStateMachine4 extends ChainedContinuation2 {

    public Object state;
    public int flags;
    public final PlayerViewModel owner;

    public SuspendStateMachine4(PlayerViewModel owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object observation) {
        this.state = observation;
        this.flags |= Integer.MIN_VALUE;
        return owner.fetchSeriesList(null, this);
    }
}
