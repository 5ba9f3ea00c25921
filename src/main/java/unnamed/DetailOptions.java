package unnamed;

/**
 * The options the detail panels' page body (PanelBody) offers for the open item (DetailScreenLambda
 * branch 0): whether its entries may be played shuffled.
 */
public final class DetailOptions {
    public final boolean canShuffle;

    public DetailOptions(boolean canShuffle) {
        this.canShuffle = canShuffle;
    }
}
