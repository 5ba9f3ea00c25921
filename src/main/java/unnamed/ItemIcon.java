package unnamed;

/**
 * The icon of a labeled action (SwitchLambda3 cases 4, 13 and 20), which the TV layout shows
 * as its label only.
 */
public interface ItemIcon {
}
