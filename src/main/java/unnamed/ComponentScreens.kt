@file:JvmName("ComponentScreens")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

// A component's routes. navigation.ComponentActions (NavScreenContent kind 12), which the resources screen's component rows
// open: the first commit's component screen (ComposeHelpers3.RenderComponentItem: its action rows are
// ModuleSettingsContent's) over a ComponentScreenViewModel; its Logs open the component logs dialog (componentLogsDialog).
// navigation.ComponentHome (kind 13), which its Home settings open: the component's home settings (SectionsSettingsContent,
// the screen SettingsComposable kind 0 repeats: carousel, sections, Save) over a HomeSettingsViewModel whose store is the
// component manager.
// navigation.ComponentIcon (kind 14), which its Icon settings open: the first commit's component icon settings
// (ScreenContentLambda3 kind 3) over the icon editing view model, whose image becomes the component's icon.

/** Opens a component's actions by its id; the navigation host provides it with the sources route. */
@JvmField
val LocalOpenComponentActions = LocalProvider { Callback { Unit } }

@Composable
fun ComponentActionsContent(entry: NavEntry, container: AppContainer, navController: NavigationController) {
    val composer = appComposer
    val route = NavGraphHelpers.toRoute(entry, ComponentActions::class) as ComponentActions
    val id = route.componentId
    val screen = ViewModels.viewModel(ClassRefs.kotlinClass(ComponentScreenViewModel::class.java), entry, "component-actions",
        container.viewModelFactory, entry.creationExtras(), composer) as ComponentScreenViewModel
    val components = screen.loadingFlow.collectAsState().value
    val name = components.firstOrNull { it.id == id }?.name ?: id
    val logsOpen = remember { ComposeHelpers2.createState(false) }
    val registry = remember { SettingsSections.SettingsFocus() }
    val back = remember { rh2 { navController.popBackStack(); Unit } }
    // Use: the component becomes the source the home browses, then the screen closes.
    val use = remember { rh2 { container.selectionModule.selectSource(id); navController.popBackStack(); Unit } }
    val home = remember { rh2 { NavigationController.navigate(navController, ComponentHome(id)); Unit } }
    val icons = remember { rh2 { NavigationController.navigate(navController, ComponentIcon(id, 1)); Unit } }
    val logs = remember { rh2 { logsOpen.value = true; Unit } }
    if (logsOpen.value == true) {
        componentLogsDialog(screen.manager, route, id, registry, rh2 { logsOpen.value = false; Unit }, composer as bj2, 0)
    } else {
        FocusScopeContainer("component-actions", registry, "use", false) {
            ComposeHelpers3.RenderComponentItem(screen, name, registry, back, use, home, icons, logs, composer as bj2, 0)
        }
    }
}

@Composable
fun ComponentHomeContent(entry: NavEntry, container: AppContainer, navController: NavigationController) {
    val composer = appComposer
    val id = (NavGraphHelpers.toRoute(entry, ComponentHome::class) as ComponentHome).componentId
    val manager = container.navigationController.componentApi!!.manager
    val editor = remember {
        val component = manager.findComponent(id)
        val config = manager.getRuntime(id)
        // Loaded; missing (bit 2 clear) when the component is no longer installed.
        HomeSettingsViewModel(manager, if (component == null || config == null) ComponentHomeState(null, WidgetHomeCarousel(), emptyList<Any>(), 1 or 8)
            else ComponentHomeState(component, config.carousel, config.sections, 2))
    }
    val current = editor.state.collectAsState().value
    val homeState = remember { ComposeHelpers2.createState(current) }
    homeState.value = current
    val selected = remember { ComposeHelpers2.createState(null) }
    val restoreOpen = remember { ComposeHelpers2.createState(false) }
    val scope = remember { EffectsKt.rememberScope(composer) }
    // the registry under the name the restore sheet's Confirm hands it on (PersistentValueState: it focuses Add section)
    val registry = remember { PersistentValueState() }
    val back = remember { rh2 { navController.popBackStack(); Unit } }
    val component = (current as ComponentHomeState).component
    FocusScopeContainer("component-home", registry, "carousel", false) {
        SectionsSettingsContent(back, scope, scope, id, editor, component, homeState, component?.icon, id, id, selected, restoreOpen)
            .e(registry, composer, 0)
    }
}

@Composable
fun ComponentIconContent(entry: NavEntry, container: AppContainer, navController: NavigationController) {
    val composer = appComposer
    val id = (NavGraphHelpers.toRoute(entry, ComponentIcon::class) as ComponentIcon).componentId
    val manager = container.navigationController.componentApi!!.manager
    val icons = ViewModels.viewModel(ClassRefs.kotlinClass(TextFieldViewModel::class.java), entry, "component-icon",
        container.viewModelFactory, entry.creationExtras(), composer) as TextFieldViewModel
    val component = remember { manager.findComponent(id)?.let { ComponentEntry(it, null) } }
    val loaded = remember { ComposeHelpers2.createState(false) }
    LaunchedEffect(id) { icons.setCaption(manager.getRuntime(id)?.iconUrl ?: ""); loaded.value = true }
    // The image chosen (an icon library's icon or a custom URL; none: the component's own) is stored as its icon.
    val image = icons.customImageUrl.collectAsState().value
    LaunchedEffect(loaded.value, image) {
        val config = manager.getRuntime(id)
        if (loaded.value == true && config != null && image != (config.iconUrl ?: "")) {
            manager.activate(id, WidgetHomeConfig(config.carousel, config.sections, image.ifEmpty { null }))
        }
    }
    val state = remember { ComposeHelpers2.createState(null) }
    val selection = remember { ComposeHelpers2.createState(null) }
    val message = remember { ComposeHelpers2.createState(null) }
    val busy = remember { ComposeHelpers2.createState(false) }
    val registry = remember { FocusHandle() }
    val back = remember { BackAction { navController.popBackStack() } }
    FocusScopeContainer("component-icon", registry, "icon-back:$id", false) {
        ScreenContentLambda3(back, component, state, selection, icons, id, registry, message, busy, 3).invoke(icons, composer, 0)
    }
}

/** The icon settings' Back: the screen's heading calls it without an argument, its actions row with one. */
private class BackAction(private val back: () -> Unit) : rh2, Callback {
    override fun b(): Any? = back()

    override fun invoke(p1: Any?): Any? = back()
}
