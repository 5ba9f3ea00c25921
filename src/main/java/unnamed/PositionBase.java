package unnamed;

/**
 * Another name of PlayerEvent, under which the position, error and empty events extend it.
 */
public abstract class PositionBase extends PlayerEvent {
}
