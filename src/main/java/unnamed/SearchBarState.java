package unnamed;

/**
 * The state of the player panel's search bar (ComposeLambda4 case 9 and SettingsPanelContent
 * variant 3 hand it to the panel's content, which searches with it, e.g. the danmaku search).
 */
public interface SearchBarState {
}
