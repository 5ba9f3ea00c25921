package unnamed;

/**
 * How a clickable settings row reacts (ScreenLambda2 kind 1): the modifier its caller built for the row's click and
 * focus handling, put on the row's outer box after the width and the clip.
 */
public interface ClickStyle extends Modifier2 {
}
