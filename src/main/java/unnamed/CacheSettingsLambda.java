/*
 * Keeps the states and callbacks its caller captured and, on each composition, wraps
 * SettingsScreenContent in back handling and focus return. invoke remembers two values in a fixed
 * order: a holder for the page closed last, then a back callback that moves the open page into
 * that holder. Back is handled here only while a page is open. After a page closes at the root
 * list, a side effect sends focus to that page's row and empties the holder; SettingsScreenContent
 * then draws the body from the stored fields plus that holder.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings screen's body under its "Settings" heading (CacheSettingsContent's content): the
 * page its page state holds, or the root list of the chosen category (SettingsScreenContent, given
 * the states CacheSettingsContent captured in the order it takes them; the category is the
 * SettingsSection CacheSettingsContent found for the chosen key). Back closes the page shown (its
 * previous page, if it was opened from one, comes back).
 */
public final class CacheSettingsLambda implements TriFunction {
    final Counter category;
    final PlayerViewModel2 viewModel;
    final Map openedFrom;
    final PersistentValueState focus;
    final MutableValueHolder page;
    final CoroutineScope2 registry;
    final FeedbackViewModel feedbackViewModel;
    final LinkedHashMap displayStates;
    final LinkedHashMap playbackStates;
    final LinkedHashMap subtitleStates;
    final LinkedHashMap danmakuStates;
    final LinkedHashMap sourceStates;
    final SettingsSection section;
    final CoroutineScope scope;
    final FlowSource common;
    final FlowSource tvConfig;
    final MutableValueHolder sourceEnabled;
    final LinkedHashMap listStates;
    final Supplier2 onUpdate;
    final Supplier2 onAdvanced;
    final Context context;
    final Supplier2 onAssistant;
    final FlowSource badges;
    final FlowSource assistant;
    final MutableValueHolder pinDialog;
    final FlowSource moviePilot;
    final FlowSource trakt;
    final FlowSource aiServices;
    final FlowSource cacheUsage;
    final MutableValueHolder cacheChoice;
    final FlowSource status;

    /**
     * Stores the captured values unchanged; invoke hands each stored field to
     * SettingsScreenContent, in an order that differs from this one (category goes in after
     * listStates, and page goes in as pageState).
     */
    public CacheSettingsLambda(Counter category, boolean ready, Counter shownCategory, PlayerViewModel2 viewModel, Map openedFrom,
            PersistentValueState focus, String categoryKey, Supplier2 onRefresh, boolean pageOpen, boolean busy, MutableValueHolder page,
            MutableValueHolder pendingFocus, MutableValueHolder contentFocused, CoroutineScope2 registry, FeedbackViewModel feedbackViewModel,
            LinkedHashMap displayStates, LinkedHashMap playbackStates, LinkedHashMap subtitleStates, LinkedHashMap danmakuStates,
            LinkedHashMap sourceStates, SettingsSection section, CoroutineScope scope, FlowSource common, FlowSource tvConfig,
            MutableValueHolder sourceEnabled, LinkedHashMap listStates, Supplier2 onUpdate, Supplier2 onAdvanced, Context context,
            Supplier2 onAssistant, FlowSource badges, FlowSource assistant, MutableValueHolder pinDialog, FlowSource moviePilot,
            FlowSource trakt, FlowSource aiServices, FlowSource cacheUsage, MutableValueHolder cacheChoice, FlowSource status) {
        this.category = category;
        this.viewModel = viewModel;
        this.openedFrom = openedFrom;
        this.focus = focus;
        this.page = page;
        this.registry = registry;
        this.feedbackViewModel = feedbackViewModel;
        this.displayStates = displayStates;
        this.playbackStates = playbackStates;
        this.subtitleStates = subtitleStates;
        this.danmakuStates = danmakuStates;
        this.sourceStates = sourceStates;
        this.section = section;
        this.scope = scope;
        this.common = common;
        this.tvConfig = tvConfig;
        this.sourceEnabled = sourceEnabled;
        this.listStates = listStates;
        this.onUpdate = onUpdate;
        this.onAdvanced = onAdvanced;
        this.context = context;
        this.onAssistant = onAssistant;
        this.badges = badges;
        this.assistant = assistant;
        this.pinDialog = pinDialog;
        this.moviePilot = moviePilot;
        this.trakt = trakt;
        this.aiServices = aiServices;
        this.cacheUsage = cacheUsage;
        this.cacheChoice = cacheChoice;
        this.status = status;
    }

    @Override
    public Object invoke(Object columnScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The page closed last (SubpageActions keeps it there when the page closes).
        Object previous = composer.rememberedValue();
        // Remembered slots are matched by call order, so this holder and the back callback below
        // must keep their order; the holder is made once, holding null, on first composition.
        if (previous == ComposerEmptyValue.EMPTY) {
            previous = rc5.D(null);
            composer.updateRememberedValue(previous);
        }
        d94 previousPage = (d94) previous;
        d94 pageState = (d94) this.page;
        Object onBack = composer.rememberedValue();
        // Created once and reused, so handleBack gets the same callback on every recomposition; it
        // captures both holders and reads their values only when back is pressed.
        if (onBack == ComposerEmptyValue.EMPTY) {
            onBack = (kotlin.jvm.functions.Function0) () -> {
                TextAppender.moveValue(pageState, previousPage);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // Enabled only while the page state holds a page; with no page shown, back is not handled
        // by this content.
        BackHandlers.handleBack(pageState.getValue() != null, (kotlin.jvm.functions.Function0) onBack, composer, 0, 0);
        // Once the root list shows again, the row that opened the page closed last (tagged with the page's key; a
        // subtitle section's row with TvSupport) takes the focus back.
        Object closed = previousPage.getValue();
        // Focus is restored only once the root list shows again and only for a closed SectionItem;
        // any other closed value stays in the holder.
        if (pageState.getValue() == null && closed instanceof SectionItem) {
            String key = ((SectionItem) closed).key;
            composer.recordSideEffect(() -> {
                // Clearing the holder inside the effect makes the next recomposition fail the
                // check above, so focus returns once per closed page rather than on every
                // recomposition.
                previousPage.setValue(null);
                // TvSupport is asked only when commit returns false, because the || stops at the
                // first true result.
                return focus.commit(key) || TvSupport.requestFocus(key);
            });
        }
        // Built anew on each composition and invoked at once; the closed-page holder goes in last,
        // beside the page state it is filled from.
        new SettingsScreenContent(viewModel, (FocusRegistry) registry, feedbackViewModel, displayStates, playbackStates, subtitleStates,
                danmakuStates, sourceStates, section, pageState, (TaskScope) scope, common, tvConfig, sourceEnabled, listStates, category,
                openedFrom, onUpdate, onAdvanced, context, onAssistant, focus, badges, assistant, pinDialog, moviePilot, trakt, aiServices,
                cacheUsage, cacheChoice, status, previousPage).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
