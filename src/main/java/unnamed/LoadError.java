package unnamed;

/**
 * Why a section of a screen could not be loaded; the screen shows it with a retry action
 * (SubtitleLoadError is one).
 */
public abstract class LoadError {
}
