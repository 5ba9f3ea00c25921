package unnamed;

/**
 * What the detail panels' page body (PanelBody) does with an entry chosen in it (DetailScreenLambda
 * branch 0): play it, or play the entries shuffled.
 */
public interface DetailActions {
    void play(Object entry);

    void shuffle(java.util.List entries);
}
