/*
 * Holds the settings screen's states and callbacks for its root list. Each time it runs as a
 * column's content, it packs them into a new SettingsContent. It then calls SettingsRootList with
 * config as the category, the focus registry and that content.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The settings screen's root list (SettingsScreenContent with no page open), a column block: the
 * categories beside the chosen category's page (SettingsContent, which gets the screen's states).
 */
public final class FormElementFactory implements TriFunction {
    public final LinkedHashMap listStates;
    /**
     * invoke casts this to Counter to use it as the category, so it must be a Counter or the cast
     * throws.
     */
    public final SettingsConfig config;
    public final FocusRegistry registry;
    public final PlayerViewModel2 viewModel;
    public final Map pages;
    public final Supplier2 updateAction;
    public final Supplier2 navigateAction;
    public final Context context;
    public final Supplier2 assistantAction;
    /**
     * Must be a LaunchScope, the type SettingsContent takes; invoke casts it.
     */
    public final TaskScope scope;
    public final PersistentValueState focus;
    public final FlowSource tvConfig;
    public final FlowSource settings;
    public final d94 page;
    public final FlowSource badges;
    public final FlowSource assistant;
    public final MutableValueHolder pinDialog;
    public final FlowSource moviePilot;
    public final FlowSource trakt;
    public final FlowSource aiServices;
    public final FlowSource cacheUsage;
    public final MutableValueHolder cacheChoice;
    public final FlowSource status;

    /**
     * Each argument is kept in its field just as given, with no checks.
     */
    public FormElementFactory(LinkedHashMap listStates, SettingsConfig config, FocusRegistry registry, PlayerViewModel2 viewModel, Map pages,
            Supplier2 updateAction, Supplier2 navigateAction, Context context, Supplier2 assistantAction, TaskScope scope,
            PersistentValueState focus, FlowSource tvConfig, FlowSource settings, d94 page, FlowSource badges, FlowSource assistant,
            MutableValueHolder pinDialog, FlowSource moviePilot, FlowSource trakt, FlowSource aiServices, FlowSource cacheUsage,
            MutableValueHolder cacheChoice, FlowSource status) {
        this.listStates = listStates;
        this.config = config;
        this.registry = registry;
        this.viewModel = viewModel;
        this.pages = pages;
        this.updateAction = updateAction;
        this.navigateAction = navigateAction;
        this.context = context;
        this.assistantAction = assistantAction;
        this.scope = scope;
        this.focus = focus;
        this.tvConfig = tvConfig;
        this.settings = settings;
        this.page = page;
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
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Counter category = (Counter) config;
        // A new SettingsContent is built on every run, so it always carries the fields' current
        // references. It gets config's Counter as its category, takes the scope as a LaunchScope,
        // and gets every other field except listStates and config.
        SettingsContent content = new SettingsContent(registry, viewModel, pages, category, updateAction, navigateAction, context,
                assistantAction, (LaunchScope) scope, focus, tvConfig, settings, page, badges, assistant, pinDialog, moviePilot, trakt,
                aiServices, cacheUsage, cacheChoice, status);
        // The category and registry handed to the content go to the root list as well, so both see
        // the same objects.
        SettingsScreenKt.SettingsRootList(category, registry, content, composer, 0);
        return Unit.INSTANCE;
    }
}
