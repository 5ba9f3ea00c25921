package unnamed;

/**
 * The view model of the episodes the player's playback row lists (StartupScreenLambda kind 1 hands it to
 * EpisodeLauncher). Partial: no caller reads a member of it yet.
 */
public class LoadViewModel {
}
