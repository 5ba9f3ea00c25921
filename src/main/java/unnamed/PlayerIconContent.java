package unnamed;

/** The content of a player icon button (PlayerUiKt): the icon, in the button's content colour; previousIcon and nextIcon are the episode buttons'. */
public final class PlayerIconContent implements ii2 {
    public static final ComposableLambdaImpl previousIcon = new ComposableLambdaImpl(-1163462093, false, new PlayerIconContent(MaterialIcon.PREVIOUS));
    public static final ComposableLambdaImpl nextIcon = new ComposableLambdaImpl(-1547204334, false, new PlayerIconContent(MaterialIcon.NEXT));

    public final MaterialIcon icon;

    public PlayerIconContent(MaterialIcon icon) {
        this.icon = icon;
    }

    @Override
    public Object e(Object scope, Object c, Object changedArg) {
        Composer composer = (Composer) c;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposeHelpers2.AppIcon(icon, null, null, 0L, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
