package unnamed;

/** A route row's headline (ComposeScreenLambda case 8): the route's title, then its mode (direct or reverse proxy) as a caption. */
public final class RouteLabel implements hi2 {
    public final String title;
    public final String mode;

    public RouteLabel(String title, String mode) {
        this.title = title;
        this.mode = mode;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            SheetHost.text(title, composer);
            zc.n(mode, DefaultModifier.instance, composer, 0);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
