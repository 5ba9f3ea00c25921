package unnamed;

/**
 * The player screen's scope that StartupScreenLambda kind 1 hands the playback row's episode content
 * (EpisodeLauncher). Partial: no caller reads a member of it yet.
 */
public class ScreenScope {
}
