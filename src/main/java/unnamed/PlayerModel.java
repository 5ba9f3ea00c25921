package unnamed;

/** The player as its error panel drives it: retry plays the current item again. */
public interface PlayerModel {
    void retry();
}
