package unnamed;

/**
 * The key handler of a dialog's back button (TrackSettingsContent: kind 0 Back to calendar, 3 Back to More), given the
 * dialog's scope, its scroll motion and the row spacing: as the calendar footer's buttons (MediaUiUtils2.footerKey), it
 * leaves every key to the focus search (false: not consumed).
 */
public final class wk1 implements Callback {
    public final g11 scope;
    public final FlingTracker motion;
    public final float spacing;
    public final int kind;

    public wk1(g11 scope, FlingTracker motion, float spacing, int kind) {
        this.scope = scope;
        this.motion = motion;
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
