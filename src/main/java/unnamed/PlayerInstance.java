package unnamed;

/**
 * A player that a PlayerFactory built. Its callers use no member of it.
 */
public interface PlayerInstance {
}
