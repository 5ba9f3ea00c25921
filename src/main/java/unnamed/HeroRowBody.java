package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home hero's body (HeroRowContent's content, over its backdrop): the carousel (a pager over
 * the hero items, its pages CarouselItemContent, whose page turns with Right and Left and opens its
 * item with the item click), the item's title, and Play (the primary button), which plays it. The
 * item is the one the displayed backdrop shows; without one the body draws nothing.
 */
public final class HeroRowBody implements SuspendFunction2 {
    private final d94 listScrollState;
    private final Scheduler scheduler;
    private final d94 pageFocus;
    private final d94 innerFocus;
    private final d94 homeState;
    private final nd6 displayedBackdrop;
    private final PersistentValueState registry;
    private final Function1 focusHandler;
    private final d94 overlayAction;
    private final HomeRow row;
    private final Function3 itemClickHandler;
    private final HomeViewModel vm;

    public HeroRowBody(FlingController fling, float animatedWidth, d94 menuOpen, d94 overlay, Function0 scrollCallback, d94 listScrollState,
            Scheduler scheduler, boolean selected, float posterTopPadding, Function0 focusReader, d94 secondary, d94 tertiary, d94 homeState,
            CyclicCounter cyclicCounter, nd6 displayedBackdrop, LoginState panelState, float panelWidth, PersistentValueState persistent,
            Function1 focusHandler, Function0 rowReader, Function0 overlayHandler, d94 dialogItem, d94 menuItem, HomeViewModel heroItem,
            d94 overlayItem, g11 coroutineScope, d94 overlayAction, float buttonWidth, float posterTotalWidth, z37 typography,
            float extraWidth, d94 restoreFocus, float contentTopPadding, List items, CardSize cardSize, HomeRow row,
            Scheduler secondScheduler, Function1 restoreSetter, Function2 rowFocusHandler, Function3 itemClickHandler,
            Function3 menuItemHandler, Function1 headerSetter, Function1 dataFocusHandler, Function0 menuOpener, Function1 menuCloser,
            Function0 trailingCallback, Function0 overlayReader) {
        this.listScrollState = listScrollState;
        this.scheduler = scheduler;
        this.pageFocus = secondary;
        this.innerFocus = tertiary;
        this.homeState = homeState;
        this.displayedBackdrop = displayedBackdrop;
        this.registry = persistent;
        this.focusHandler = focusHandler;
        this.overlayAction = overlayAction;
        this.row = row;
        this.itemClickHandler = itemClickHandler;
        this.vm = heroItem;
    }

    /** The carousel page's height: in the hero's box of a fixed height the pager would take all that is left. */
    private static final float PAGE_HEIGHT = 72.0F;

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        MediaItem current = ((LoginState) displayedBackdrop.getValue()).item;
        if (current == null) {
            return kotlin.Unit.INSTANCE;
        }
        List items = ((HomeState) homeState.getValue()).hero;
        d94 pagerState = rc5.J(scheduler, composer);
        th2 onOpen = item -> itemClickHandler.invoke(item, row, null);
        rh2 onFocused = () -> focusHandler.invoke(Boolean.TRUE);
        // the play callback takes a list entry (StateSetter kind 17), as the home rows hand it their LocalItems; Play first asks
        // FocusRestorer for the item's carousel key ("carousel:<id>", SuspendActionContinuation kind 10), so that Play takes the
        // focus again when the home shows
        UnaryFunction play = new SuspendActionContinuation(rc5.D((Supplier2) () -> ChannelViewModelHelper.toContentEntry(new LauncherItem(current))),
                vm.focusRestorer, rc5.D(null), rc5.D((UnaryFunction) item -> ((Callback) overlayAction.getValue()).invoke(new LocalItem(current))), 10);
        rh2 onPlay = () -> play.invoke(new LauncherItem(current));
        // Under the bar's chips (the bar is drawn over the page's top), at the carousel pages' start
        SheetHost.column(MediaUtils.padding(DefaultModifier.instance, 0.0F, 56.0F, 0.0F, 24.0F), (inner, innerChanged) -> {
            // the pages take focus where the home's tagged items are held back (LOCAL_FOCUS_ENABLED is heroMissing)
            LocalProviders.provide(HomeFocus.LOCAL_FOCUS_ENABLED.provides(Boolean.TRUE), (kotlin.jvm.functions.Function2) (page, pageChanged) -> {
                HorizontalPager.pager(scheduler, items.size(), IconSet.height(DefaultModifier.instance, PAGE_HEIGHT), new CarouselItemContent(scheduler.h(), items, true,
                        pagerState, listScrollState, pageFocus, (qe2) registry, current, pageFocus, innerFocus, onOpen, 48.0F, onFocused,
                        () -> o57.a, onPlay), (Composer) page);
                return kotlin.Unit.INSTANCE;
            }, (Composer) inner, 56);
            SheetHost.column(MediaUtils.padding(DefaultModifier.instance, 58.0F, 0.0F, 0.0F, 0.0F), (text, textChanged) -> {
                SheetHost.text(current.title != null ? current.title : "", (Composer) text);
                // the design system's primary button (UiComponents.showActionButton: its filled list item), no icon
                // Back to the home from what Play opened (its carousel key pending, FocusRestorer): Play takes the focus again.
                Object slot = ((Composer) text).rememberedValue();
                if (slot == ComposerEmptyValue.EMPTY) {
                    slot = new FocusRequester();
                    ((Composer) text).updateRememberedValue(slot);
                }
                FocusRequester playFocus = (FocusRequester) slot;
                if (("carousel:" + ChannelViewModelHelper.focusKey(current.identity)).equals(vm.focusRestorer.pendingKey.getValue())) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                        try {
                            if (playFocus.requestFocus()) {
                                vm.focusRestorer.pendingKey.setValue(null);
                            }
                        } catch (IllegalStateException notShown) {
                            // not laid out (yet): a later composition tries again
                        }
                    });
                }
                UiComponents.button(LocalizedStrings.stringResource("\u64ad\u653e", "Play", (Composer) text), onPlay,
                        FocusModifiers.focusRequester(DefaultModifier.instance, playFocus), true, true, null, null, (Composer) text, 0, 0x60);
                return kotlin.Unit.INSTANCE;
            }, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
