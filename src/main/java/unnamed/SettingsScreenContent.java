/*
 * Renders one settings page, chosen from the current value of stateFlow, as a composable body.
 * Singleton page keys are matched by equality and parameterized pages by type. Each match opens
 * its own composer group, remembers a back action built from stateFlow and previousPageHolder, and
 * hands the captured flows, maps and view models to that page's renderer. A null page draws the
 * root settings scaffold, whose list comes from FormElementFactory fed with most of the captured
 * state. Any other non-null page ends in a throw. All fields are final and only set in the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsScreenContent implements SuspendFunction2 {
    /**
     * Passed to the renderer of every page except the feedback page, which receives pageState
     * instead.
     */
    public final PlayerViewModel2 navigator;
    /**
     * Cast to CoroutineScope2 in the TraktPage and TmdbPage branches, so for those pages the
     * supplied object must implement that type or a ClassCastException is thrown.
     */
    public final FocusRegistry viewModel;
    public final FeedbackViewModel pageState;
    /**
     * Detail lookup for MediaDisplay pages, keyed by the page's section.
     */
    public final LinkedHashMap errorStates;
    /**
     * Detail lookup for PlaybackCategoryHolder pages, keyed by sectionId.
     */
    public final LinkedHashMap aboutStates;
    /**
     * Detail lookup for SubtitlesItem pages; the value found is cast to aw5.
     */
    public final LinkedHashMap updateStates;
    /**
     * Detail lookup for DanmakuSectionKey pages.
     */
    public final LinkedHashMap downloadStates;
    /**
     * Detail lookup for TogglePage pages, keyed by their BackupMode section.
     */
    public final LinkedHashMap installStates;
    /**
     * Supplies headerZh and headerEn, which are localized into the root scaffold title.
     */
    public final SettingsSection titleSource;
    /**
     * Its value selects the branch on each composition. The holder itself goes into every back
     * action and into the root list factory.
     */
    public final d94 stateFlow;
    /**
     * Used only by SettingsPanelFactory on the DefaultOption page and by FormElementFactory on the
     * root page.
     */
    public final TaskScope scope;
    /**
     * Its SettingsBundle value is read by the MediaDisplay, PlaybackCategoryHolder, SubtitlesItem,
     * DanmakuSectionKey and TmdbPage branches, and the flow itself goes to the root list factory.
     */
    public final FlowSource settingsFlow;
    /**
     * Its SettingsState value is read by the MediaDisplay and PlaybackCategoryHolder branches, and
     * the flow itself goes to the root list factory.
     */
    public final FlowSource themeFlow;
    /**
     * Read as a Boolean in the TogglePage branch and captured by the remembered FlagToggle.
     */
    public final MutableValueHolder flagFlow;
    /**
     * This field and each field after it, up to resultFlow, is used only as a FormElementFactory
     * argument for the root page.
     */
    public final LinkedHashMap listStates;
    public final SettingsConfig config;
    public final Map sectionStates;
    public final Supplier2 primaryAction;
    public final Supplier2 secondaryAction;
    public final Context context;
    public final Supplier2 extraAction;
    public final PersistentValueState persistentState;
    public final FlowSource primaryFlow;
    public final FlowSource secondaryFlow;
    public final MutableValueHolder expandedHolder;
    public final FlowSource statusFlow;
    public final FlowSource progressFlow;
    public final FlowSource detailFlow;
    public final FlowSource summaryFlow;
    public final MutableValueHolder selectionHolder;
    public final FlowSource resultFlow;
    /**
     * Given to every SubpageActions back action alongside stateFlow.
     */
    public final d94 previousPageHolder;

    public SettingsScreenContent(PlayerViewModel2 navigator, FocusRegistry viewModel, FeedbackViewModel pageState, LinkedHashMap errorStates, LinkedHashMap aboutStates, LinkedHashMap updateStates, LinkedHashMap downloadStates, LinkedHashMap installStates, SettingsSection titleSource, d94 stateFlow, TaskScope scope, FlowSource settingsFlow, FlowSource themeFlow, MutableValueHolder flagFlow, LinkedHashMap listStates, SettingsConfig config, Map sectionStates, Supplier2 primaryAction, Supplier2 secondaryAction, Context context, Supplier2 extraAction, PersistentValueState persistentState, FlowSource primaryFlow, FlowSource secondaryFlow, MutableValueHolder expandedHolder, FlowSource statusFlow, FlowSource progressFlow, FlowSource detailFlow, FlowSource summaryFlow, MutableValueHolder selectionHolder, FlowSource resultFlow, d94 previousPageHolder) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.errorStates = errorStates;
        this.aboutStates = aboutStates;
        this.updateStates = updateStates;
        this.downloadStates = downloadStates;
        this.installStates = installStates;
        this.titleSource = titleSource;
        this.stateFlow = stateFlow;
        this.scope = scope;
        this.settingsFlow = settingsFlow;
        this.themeFlow = themeFlow;
        this.flagFlow = flagFlow;
        this.listStates = listStates;
        this.config = config;
        this.sectionStates = sectionStates;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.context = context;
        this.extraAction = extraAction;
        this.persistentState = persistentState;
        this.primaryFlow = primaryFlow;
        this.secondaryFlow = secondaryFlow;
        this.expandedHolder = expandedHolder;
        this.statusFlow = statusFlow;
        this.progressFlow = progressFlow;
        this.detailFlow = detailFlow;
        this.summaryFlow = summaryFlow;
        this.selectionHolder = selectionHolder;
        this.resultFlow = resultFlow;
        this.previousPageHolder = previousPageHolder;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int changedFlags = (Integer) obj2;
        // The first argument is the low bit of changedFlags, and the second is false only when the
        // two low bits equal 2. For example, changedFlags 2 passes 0 and false. When this returns
        // false, the body is skipped through skipGroup.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            d94 pageHolder = this.stateFlow;
            Object page = pageHolder.getValue();
            boolean isErrorLogs = MediaDetailsKt.nullSafeEquals(page, ErrorLogsKey.errorLogs);
            PlayerViewModel2 navigator = this.navigator;
            FocusRegistry viewModel = this.viewModel;
            d94 previousPageHolder = this.previousPageHolder;
            // Compared by identity with rememberedValue results; a match means the current slot
            // holds nothing yet.
            EmptyMarker emptyMarker = ComposerEmptyValue.EMPTY;
            // Each page remembers its own back action so it is created only once per composition.
            if (isErrorLogs) {
                // Every branch uses a distinct group key, so switching pages does not hand one
                // page's remembered slot to another.
                composer.startGroup(-358617134);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    // The third argument is distinct in every branch, covering 1 to 13 once each,
                    // so no two pages build the same SubpageActions.
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 1);
                    composer.updateRememberedValue(backAction);
                }
                SettingsSections.LogsSection("errors", navigator, viewModel, (Supplier2) ((ti2) backAction), composer, 3654);
                // Each rendering branch pairs its one startGroup with this endGroup; dropping
                // either would unbalance the composer's groups.
                composer.endGroup(false);
            } else if (MediaDetailsKt.nullSafeEquals(page, FeedbackPage.INSTANCE)) {
                composer.startGroup(-358613356);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 7);
                    composer.updateRememberedValue(backAction);
                }
                Supplier2 onBack = (Supplier2) ((ti2) backAction);
                SettingsSections.FeedbackScreen(this.pageState, viewModel, onBack, composer, 456);
                composer.endGroup(false);
            } else if (MediaDetailsKt.nullSafeEquals(page, TraktPage.INSTANCE)) {
                composer.startGroup(-358609629);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 8);
                    composer.updateRememberedValue(backAction);
                }
                // Here the remembered value is cast straight to Supplier2 and wrapped with
                // SettingsSections.dismiss before it is passed on.
                MediaUiHelper.traktSection(navigator, (CoroutineScope2) viewModel, SettingsSections.dismiss((Supplier2) backAction), composer, 456);
                composer.endGroup(false);
            } else if (MediaDetailsKt.nullSafeEquals(page, GeneralPage.INSTANCE)) {
                composer.startGroup(-358606264);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 9);
                    composer.updateRememberedValue(backAction);
                }
                SettingsSections.GeneralSection(navigator, viewModel, (Supplier2) ((ti2) backAction), composer, 456);
                composer.endGroup(false);
            } else if (MediaDetailsKt.nullSafeEquals(page, AccountPage.INSTANCE)) {
                composer.startGroup(-358602738);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 10);
                    composer.updateRememberedValue(backAction);
                }
                SettingsSections.AccountSection(navigator, viewModel, (Supplier2) ((ti2) backAction), composer, 456);
                composer.endGroup(false);
            } else if (MediaDetailsKt.nullSafeEquals(page, DefaultOption.INSTANCE)) {
                composer.startGroup(-358598563);
                FlowHolder defaultOptions = ContentHelper.defaultOptions;
                String title = LocalizedStrings.stringResource("关于与更新", "About and updates", composer);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 11);
                    composer.updateRememberedValue(backAction);
                }
                // The page body comes from rememberFlowState with a SettingsPanelFactory built
                // from viewModel, navigator and scope.
                rc5.h(title, (Supplier2) ((ti2) backAction), CommonUtilsKt.rememberFlowState(1045743060, new SettingsPanelFactory(viewModel, navigator, this.scope, 27), composer), composer, 432);
                composer.endGroup(false);
            } else if (page instanceof MediaDisplay) {
                composer.startGroup(-358577249);
                MediaDisplay mediaDisplay = (MediaDisplay) page;
                ItemSelector section = mediaDisplay.section;
                // Both values are read each time this branch composes and are passed to the
                // renderer as plain objects.
                SettingsBundle inPlayerState = (SettingsBundle) this.settingsFlow.getValue();
                SettingsState settingsState = (SettingsState) this.themeFlow.getValue();
                AboutDetails aboutDetails = (AboutDetails) ComposeHelpers3.getValue(mediaDisplay.section, this.errorStates);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 12);
                    composer.updateRememberedValue(backAction);
                }
                Supplier2 onBack = (Supplier2) ((ti2) backAction);
                SettingsSections.MediaDisplayScreen(section, inPlayerState, settingsState, navigator, viewModel, aboutDetails, onBack, composer, 1609728);
                composer.endGroup(false);
            } else if (page instanceof PlaybackCategoryHolder) {
                composer.startGroup(-358569897);
                PlaybackCategoryHolder playbackCategoryHolder = (PlaybackCategoryHolder) page;
                PlaybackCategory sectionId = playbackCategoryHolder.sectionId;
                SettingsBundle inPlayerState = (SettingsBundle) this.settingsFlow.getValue();
                SettingsState settingsState = (SettingsState) this.themeFlow.getValue();
                AboutDetails aboutDetails = (AboutDetails) ComposeHelpers3.getValue(playbackCategoryHolder.sectionId, this.aboutStates);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 13);
                    composer.updateRememberedValue(backAction);
                }
                // Unlike most branches, the back action is cast to ClickAction2 rather than to
                // Supplier2.
                PlaybackSectionsKt.renderScalingSettings(sectionId, inPlayerState, settingsState, navigator, viewModel, aboutDetails, (ClickAction2) backAction, composer, 1609728);
                composer.endGroup(false);
            } else if (page instanceof SubtitlesItem) {
                composer.startGroup(-358562765);
                SubtitlesItem subtitlesItem = (SubtitlesItem) page;
                SubtitleSection section = subtitlesItem.section;
                SettingsBundle inPlayerState = (SettingsBundle) this.settingsFlow.getValue();
                aw5 aboutDetails = (aw5) ComposeHelpers3.getValue(subtitlesItem.section, this.updateStates);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 2);
                    composer.updateRememberedValue(backAction);
                }
                Supplier2 onBack = (Supplier2) ((ti2) backAction);
                PlayerUiUtils.SubtitleSectionPage(section, inPlayerState, navigator, viewModel, aboutDetails, onBack, composer, 201216);
                composer.endGroup(false);
            } else if (page instanceof DanmakuSectionKey) {
                composer.startGroup(-358555823);
                DanmakuSectionKey danmakuSectionKey = (DanmakuSectionKey) page;
                DanmakuSection section = danmakuSectionKey.section;
                SettingsBundle inPlayerState = (SettingsBundle) this.settingsFlow.getValue();
                AboutDetails aboutDetails = (AboutDetails) ComposeHelpers3.getValue(danmakuSectionKey.section, this.downloadStates);
                Object backAction = composer.rememberedValue();
                if (backAction == emptyMarker) {
                    backAction = new SubpageActions(pageHolder, previousPageHolder, 3);
                    composer.updateRememberedValue(backAction);
                }
                Supplier2 onBack = (Supplier2) ((ti2) backAction);
                SettingsSections.DanmakuSectionScreen(section, inPlayerState, navigator, viewModel, aboutDetails, onBack, composer, 201216);
                composer.endGroup(false);
            } else {
                boolean isTogglePage = page instanceof TogglePage;
                if (isTogglePage) {
                    composer.startGroup(-358548898);
                    BackupMode section = ((TogglePage) page).section;
                    AboutDetails aboutDetails = (AboutDetails) ComposeHelpers3.getValue(section, this.installStates);
                    MutableValueHolder flagHolder = this.flagFlow;
                    boolean booleanValue = ((Boolean) flagHolder.getValue()).booleanValue();
                    // Two remembered values are read in a fixed order, the toggle first and the
                    // back action second. Slots are positional, so swapping these reads would hand
                    // each one the other's stored object.
                    Object toggleAction = composer.rememberedValue();
                    if (toggleAction == emptyMarker) {
                        toggleAction = new FlagToggle(flagHolder, 6);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Callback onToggle = (Callback) toggleAction;
                    Object backAction = composer.rememberedValue();
                    if (backAction == emptyMarker) {
                        backAction = new SubpageActions(pageHolder, previousPageHolder, 4);
                        composer.updateRememberedValue(backAction);
                    }
                    Supplier2 onBack = (Supplier2) ((ti2) backAction);
                    SettingsSections.SourceSectionScreen(section, navigator, viewModel, aboutDetails, booleanValue, onToggle, onBack, composer, 1770048);
                    composer.endGroup(false);
                } else if (MediaDetailsKt.nullSafeEquals(page, TmdbPage.INSTANCE)) {
                    composer.startGroup(-358539920);
                    SettingsBundle inPlayerState = (SettingsBundle) this.settingsFlow.getValue();
                    Object backAction = composer.rememberedValue();
                    if (backAction == emptyMarker) {
                        backAction = new SubpageActions(pageHolder, previousPageHolder, 5);
                        composer.updateRememberedValue(backAction);
                    }
                    Supplier2 onBack = (Supplier2) ((ti2) backAction);
                    MediaUiHelper.tmdbSection(inPlayerState, navigator, (CoroutineScope2) viewModel, SettingsSections.dismiss(onBack), composer, 3648);
                    composer.endGroup(false);
                } else if (MediaDetailsKt.nullSafeEquals(page, AdvancedPage.INSTANCE)) {
                    composer.startGroup(-358536279);
                    Object backAction = composer.rememberedValue();
                    if (backAction == emptyMarker) {
                        backAction = new SubpageActions(pageHolder, previousPageHolder, 6);
                        composer.updateRememberedValue(backAction);
                    }
                    Supplier2 onBack = (Supplier2) ((ti2) backAction);
                    SettingsSections.AdvancedSection(navigator, viewModel, onBack, composer, 456);
                    composer.endGroup(false);
                } else {
                    // Only a null page reaches the root. A non-null page that matched no branch
                    // throws the result of unexpectedGroup before any group is opened.
                    if (page != null) {
                        throw StringBuilders2.unexpectedGroup(-358608249, composer, false);
                    }
                    composer.startGroup(-358524424);
                    SettingsSection titleSection = this.titleSource;
                    String headerZh = titleSection.headerZh;
                    String headerEn = titleSection.headerEn;
                    FlowHolder defaultOptions = ContentHelper.defaultOptions;
                    SettingsSections.SettingsScaffold(LocalizedStrings.stringResource(headerZh, headerEn, composer), null, CommonUtilsKt.rememberFlowState(-1895676657, new FormElementFactory(this.listStates, this.config, viewModel, navigator, this.sectionStates, this.primaryAction, this.secondaryAction, this.context, this.extraAction, this.scope, this.persistentState, this.themeFlow, this.settingsFlow, pageHolder, this.primaryFlow, this.secondaryFlow, this.expandedHolder, this.statusFlow, this.progressFlow, this.detailFlow, this.summaryFlow, this.selectionHolder, this.resultFlow), composer), composer, 384, 2);
                    composer.endGroup(false);
                }
            }
        } else {
            // Reached when shouldExecute allows skipping; the composer keeps the previous output
            // of this body.
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
