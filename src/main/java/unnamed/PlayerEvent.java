package unnamed;

/**
 * Base of the events a playback engine reports to its controller (duration changes, position
 * discontinuities, errors...).
 */
public abstract class PlayerEvent {
}
