package unnamed;

/**
 * A choice waiting for its confirmation: the value chosen and what runs when it is confirmed
 * (ActionLambda kind 8 runs onChosen, then publishes the value and clears the pending choice).
 */
public final class PendingChoice {
    public final Object value;
    public final Supplier2 onChosen;

    public PendingChoice(Object value, Supplier2 onChosen) {
        this.value = value;
        this.onChosen = onChosen;
    }
}
