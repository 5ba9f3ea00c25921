package unnamed;

/**
 * The icon a toolbar action, menu row or card placeholder shows.
 */
public enum RowIcon {
    ADD,
    CHECK,
    DELETE,
    DISPLAY,
    DOWN,
    EDIT,
    EXIT,
    FAVORITE,
    FAVORITE_FILLED,
    HIDDEN,
    IMAGE,
    INFO,
    LOCK,
    MEDIA,
    PAIR,
    PLAY,
    PREVIOUS,
    PRIVACY,
    REFRESH,
    ROUTES,
    SERVER,
    SETTINGS,
    UP,
    VERSION,
    VISIBLE
}
