@file:JvmName("ComponentInstallScreen")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

// The component install screen (route navigation.ComponentInstall, NavScreenContent kind 11): the first commit's
// "Add component" sheet (ScreenLambda2 kind 9: the address field, Preview, the preview of the component or catalog,
// Install and the result dialog) over a ComponentInstallViewModel. The resources screen opens it.

/** Opens the component install screen; the navigation host provides it with the sources route. */
@JvmField
val LocalOpenComponentInstall = LocalProvider { Supplier2 { Unit } }

@Composable
fun ComponentInstallContent(entry: NavEntry, container: AppContainer, navController: NavigationController) {
    val composer = appComposer
    val installer = ViewModels.viewModel(ClassRefs.kotlinClass(ComponentInstallViewModel::class.java), entry, "component-install",
        container.viewModelFactory, entry.creationExtras(), composer) as ComponentInstallViewModel
    @Suppress("UNCHECKED_CAST") val current = (installer.getState() as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState().value
    val holder = remember { ComposeHelpers2.createState(current) }
    holder.value = current
    val scroll = SettingsItemKt.rememberScrollState(composer)
    val registry = remember { FocusRegistry() }
    // The heading's back and the result's Done return to the resources screen; Done's focuses the component installed.
    val back = remember { Supplier2 { navController.popBackStack(); Unit } }
    val onResult = remember { Callback { id ->
        val stack = navController.controller.backStack
        if (id != null && stack.size > 1) focusOnReturn[stack[stack.size - 2]] = "component:$id"
        navController.popBackStack(); Unit } }
    FocusScopeContainer("component-install", registry, "address", false) {
        val preview = (holder.value as ComponentInstallState).preview
        ScreenLambda2(back, preview, scroll, installer, holder, onResult).invoke(this, composer, 0)
    }
}
