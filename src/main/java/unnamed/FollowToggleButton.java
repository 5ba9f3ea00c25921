/*
 * Draws a row holding a follow or unfollow button, a spacer and a close button, as a
 * three-argument lambda that receives a row scope, the composer bj2 and an Integer of flags. The
 * follow label depends on the ActionToStateMapper's saving and loading flags and on isFollowing,
 * and its action is a remembered FollowToggleAction. Both buttons get a CalendarDialogFooter built
 * from the same captured values, told apart by tag 0 or 1.
 */
package unnamed;

import java.time.LocalDate;

public final class FollowToggleButton implements ii2
{
    public final ActionToStateMapper state;
    /**
     * Nullable. Null clears the flag b given to the follow button, while false and null both
     * produce the follow label and the ADD icon.
     */
    public final Boolean isFollowing;
    public final rh2 onFollow;
    public final boolean canToggle;
    public final String closeLabel;
    public final rh2 onClose;
    public final aw5 index;
    public final LocalDate date;
    public final Holder holder;
    public final boolean highlighted;
    public final float progress;
    public final g11 scope;
    public final FlingTracker flingTracker;
    
    public FollowToggleButton(final ActionToStateMapper state, final Boolean isFollowing, final rh2 onFollow, final boolean canToggle, final String closeLabel, final rh2 onClose, final aw5 index, final LocalDate date, final Holder holder, final boolean highlighted, final float progress, final g11 scope, final FlingTracker flingTracker) {
        this.state = state;
        this.isFollowing = isFollowing;
        this.onFollow = onFollow;
        this.canToggle = canToggle;
        this.closeLabel = closeLabel;
        this.onClose = onClose;
        this.index = index;
        this.date = date;
        this.holder = holder;
        this.highlighted = highlighted;
        this.progress = progress;
        this.scope = scope;
        this.flingTracker = flingTracker;
    }
    
    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        final jq5 rowScope = (jq5)o;
        final bj2 composer = (bj2)o2;
        final int intValue = (Integer)o3;
        rowScope.getClass();
        // Worked values: flags 0x10 give (0x10 & 0x11) ^ 0x10 = 0, so the second composer.U
        // argument is false, while flags 0x11 give 1 and true. When the call returns false, only
        // composer.X runs.
        if (composer.U(intValue & 0x1, ((intValue & 0x11) ^ 0x10) != 0x0)) {
            // With contentWidth 600 and horizontalPadding 24, the row is 600 - 48 = 552 wide.
            final float n = Dimens.contentWidth - Dimens.horizontalPadding * 2;
            final q34 companion = q34.b;
            final t34 padding = nl7.a0(g86.p(companion, n, 0.0f, 2));
            final iq5 measurePolicy = gq5.a(p81.f, ta.v, composer, 54);
            final int hashCode = Long.hashCode(composer.T);
            final vo4 locals = composer.n();
            final t34 materialized = zn0.O(composer, padding);
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            }
            else {
                composer.q0();
            }
            rc5.L(ta.N, composer, measurePolicy);
            rc5.L(ta.M, composer, locals);
            rc5.L(ta.O, composer, hashCode);
            rc5.I(composer);
            rc5.L(ta.L, composer, materialized);
            String s;
            // Label priority is saving, then loading, then following. Each branch passes two
            // variants of its text to stringResource between composer.d0 with a distinct key and
            // composer.s(false).
            if (this.state.saving) {
                composer.d0(-967212524);
                final RatingCache a3 = LocalizedStrings.localeKey;
                s = LocalizedStrings.stringResource("正在保存…", "Saving…", composer);
                composer.s(false);
            }
            else if (this.state.loading) {
                composer.d0(-967210347);
                final RatingCache a4 = LocalizedStrings.localeKey;
                s = LocalizedStrings.stringResource("正在读取…", "Loading…", composer);
                composer.s(false);
            }
            else if (z33.s(this.isFollowing, Boolean.TRUE)) {
                composer.d0(-967208006);
                final RatingCache a5 = LocalizedStrings.localeKey;
                s = LocalizedStrings.stringResource("取消追更", "Stop following", composer);
                composer.s(false);
            }
            else {
                composer.d0(-967205929);
                final RatingCache a6 = LocalizedStrings.localeKey;
                s = LocalizedStrings.stringResource("加入追更", "Follow show", composer);
                composer.s(false);
            }
            // The follow action is rebuilt when composer.j(state) or composer.h(onFollow) returns
            // true, or when composer.P gives pt0.a. Otherwise the remembered action is reused.
            final boolean changed = composer.j(this.state) | composer.h(this.onFollow);
            Object p3 = composer.P();
            if (changed || p3 == pt0.a) {
                p3 = new FollowToggleAction(this.state, this.onFollow, 0);
                composer.n0(p3);
            }
            final t34 t2 = y10.G(RememberIconPainter.tagged(companion, "follow", null, composer, 54, 2), new CalendarDialogFooter(this.index, this.date, this.holder, this.canToggle, this.highlighted, this.progress, this.scope, this.flingTracker, 0));
            // True only when canToggle is set and isFollowing is not null.
            final boolean b = this.canToggle && this.isFollowing != null;
            // The icon is DELETE only when isFollowing is exactly TRUE; false and null both get
            // ADD.
            ActionButton.showTitleWithSubtitle(s, (rh2)p3, t2, b, true, z33.s(this.isFollowing, Boolean.TRUE) ? MaterialIcon.DELETE : MaterialIcon.ADD, null, composer, 24576, 64);
            b85.b(composer, g86.o(companion, Dimens.buttonSpacing));
            // The close button reuses the follow button's captured values, but with tag 1 in its
            // CalendarDialogFooter and the "close" tag.
            final t34 t3 = y10.G(RememberIconPainter.tagged(MediaUiUtils2.z(g86.b(companion, 1.0f), 1.0f, false), "close", null, composer, 54, 2), new CalendarDialogFooter(this.index, this.date, this.holder, this.canToggle, this.highlighted, this.progress, this.scope, this.flingTracker, 1));
            final String s2 = this.closeLabel;
            final rh2 closeAction = this.onClose;
            final MaterialIcon close1 = MaterialIcon.CLOSE;
            ActionButton.showChart(s2, closeAction, t3, close1, false, null, false, null, composer, 3072, 240);
            composer.s(true);
        }
        else {
            composer.X();
        }
        return o57.a;
    }
}
