package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The detail screen's Trakt calendar dialog (DetailScreenLambda branch 0's "calendar" panel, which the More menu's
 * "Trakt calendar" and the episode actions' "Follow calendar" open): the follow calendar (FollowingScreen: the month
 * of the show's next announced episode, else this month, with its air dates; Connect Trakt when not connected; the
 * errors and Retry, which runs onRefresh) and its footer (FollowToggleButton: Follow show / Stop following, which runs
 * onFollow, and Close, which runs onClose). Its first showing reads the show from Trakt (onRefresh); onItem is the
 * connect action.
 */
public final class TraktCalendarUi {
    /** How far Up and Down scroll the dialog (pixels) before the dates hand them to Close or Retry. */
    static final float SCROLL_STEP = 120f;

    private TraktCalendarUi() {
    }

    public static void panel(ActionToStateMapper state, boolean connected, CoroutineScope2 registry, ClickAction2 onRefresh,
            ClickAction2 onFollow, ClickAction2 onItem, ClickAction2 onClose, bj2 composer, int changed) {
        composer.startReplaceGroup(-1880311407);
        boolean firstShowing = state == null;
        Effects.launch("trakt-calendar", null, (scope, continuation) -> {
            if (firstShowing && connected) {
                onRefresh.invoke();
            }
            return Unit.INSTANCE;
        }, composer);
        ActionToStateMapper shown = state != null ? state : new ActionToStateMapper(connected, false, null, null, null);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = StateUtils.mutableOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableValueHolder dateState = (MutableValueHolder) remembered;
        // The dialog's focus group and scroll: Up above the first dates and Down below the last reach its Close and Retry
        // (DateKeyHandler); the group's registry is handed to the dates through a RegistryRef.
        Object rememberedFocus = composer.rememberedValue();
        if (rememberedFocus == ComposerEmptyValue.EMPTY) {
            rememberedFocus = new PersistentValueState();
            composer.updateRememberedValue(rememberedFocus);
        }
        Object focus = rememberedFocus;
        RegistryRef registryRef = new RegistryRef();
        aw5 scroll = y10.O((Composer) composer);
        LocalDate today = LocalDate.now();
        CalendarData calendar = shown.calendar;
        Map episodes = calendar != null ? calendar.episodesByDate : Collections.emptyMap();
        YearMonth month = YearMonth.from(calendar != null && calendar.announced != null ? calendar.announced : today);
        // The follow status unknown once loaded: the dialog says so and offers Retry.
        boolean unknown = connected && !shown.loading && !shown.saving && state != null && shown.following == null;
        boolean canRetry = unknown || (connected && !shown.loading && !shown.errors.isEmpty());
        String title = LocalizedStrings.stringResource("\u8ffd\u66f4\u65e5\u5386", "Follow calendar", composer);
        FollowingScreen body = new FollowingScreen(title, shown, connected, onItem, month, shown.errors, unknown, canRetry, null, onRefresh,
                registryRef, scroll, SCROLL_STEP, registry, null, Locale.getDefault(), today, episodes, dateState);
        rh2 follow = (rh2) onFollow;
        rh2 close = onClose instanceof rh2 ? (rh2) onClose : new ClickRh2(onClose);
        String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
        FollowToggleButton footer = new FollowToggleButton(shown, shown.following, follow, connected, closeLabel, close, null, today, null,
                false, 0f, null, null);
        SheetHost.surfaceColumn((Modifier2) y10.Q(FocusModifiers.dialog(DefaultModifier.instance), scroll, false), (inner, innerChanged) -> {
            FocusRegistry.renderFocusSection("trakt-calendar", focus, "follow", false, (Function3) (group, groupComposer, groupChanged) -> {
                registryRef.registry = (PersistentValueState) group;
                body.invoke(ComposeScope.INSTANCE, groupComposer, 1);
                SectionViews.row(DefaultModifier.instance, (c, ch) -> {
                    footer.invoke(new ScopeHolder(), c, 1);
                    return Unit.INSTANCE;
                }, (Composer) groupComposer);
                return Unit.INSTANCE;
            }, (Composer) inner, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A click action as the footer's rh2. */
    static final class ClickRh2 implements rh2 {
        final ClickAction2 action;

        ClickRh2(ClickAction2 action) {
            this.action = action;
        }

        @Override
        public Object b() {
            return action.invoke();
        }
    }
}
