@file:JvmName("ResourcesScreen")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember

// The resources screen (the graph's "sources" route, NavScreenContent kind 9): the media server
// resources of ResourceRepository as the resources screen's LibraryManager lists them, each
// opening its action menu (ServerResourceContent: use, edit, icons, settings, routes, password,
// move, hide, delete), and "Add resource", which opens the server form (ResourceEditorLambda on the
// form's ConnectionViewModel) whose Save signs in, probes and stores the server.

/** The form's resource id while it edits one; NEW_RESOURCE while it adds one. */
private const val NEW_RESOURCE = ""

/** Opens the resources screen (the settings' Resources row); the navigation host provides it with the settings route. */
@JvmField
val LocalOpenResources = LocalProvider { Supplier2 { Unit } }

@Composable
fun ResourcesScreenContent(entry: NavEntry, container: AppContainer) {
    val composer = appComposer
    val library = ViewModels.viewModel(ClassRefs.kotlinClass(LibraryManager::class.java), entry, "resources",
        container.viewModelFactory, entry.creationExtras(), composer) as LibraryManager
    // null: the list; NEW_RESOURCE or a resource's id: the server form.
    val editing = remember { ComposeHelpers2.createState(null) }
    // The form opens on its backup routes (the row menu's Routes) rather than on its fields.
    val routesFirst = remember { ComposeHelpers2.createState(false) }
    // Each opening of the form has its own form view model (the first commit's form keeps a loaded draft for the same id).
    val formCount = remember { ComposeHelpers2.createState(0) }
    // The resource whose settings page (the row menu's Resource settings) is open.
    val settingsFor = remember { ComposeHelpers2.createState(null) }
    // The resource whose icon settings (the row menu's Icon settings) are open.
    val iconsFor = remember { ComposeHelpers2.createState(null) }
    // The list's focus registry, kept while a resource's page is open: closed, the page gives the focus back to its row.
    val focus = remember { FocusRegistry() }
    val editingId = editing.value as String?
    val settingsResource = settingsFor.value as MediaServerResource?
    val iconsResource = iconsFor.value as MediaServerResource?
    if (iconsResource != null) {
        ResourceIcons(entry, container, library, iconsResource, formCount.value as Int) {
            iconsFor.value = null; formCount.value = formCount.value as Int + 1
        }
    } else if (settingsResource != null) {
        ResourceSettings(entry, container, library, settingsResource, formCount.value as Int) {
            settingsFor.value = null; formCount.value = formCount.value as Int + 1
        }
    } else if (editingId != null) {
        ServerForm(entry, container, library, editingId, routesFirst.value == true, formCount.value as Int) {
            editing.value = null; routesFirst.value = false; formCount.value = formCount.value as Int + 1
        }
    } else {
        ResourceList(container, library, focus, { id -> editing.value = id }, { settingsFor.value = it }, { iconsFor.value = it }) { id ->
            routesFirst.value = true; editing.value = id
        }
    }
}

/** The resources, "Add resource" and the action menu of the resource it is open for. */
@Composable
private fun ResourceList(container: AppContainer, library: LibraryManager, focus: FocusRegistry, onEdit: (String) -> Unit,
        onSettings: (MediaServerResource) -> Unit, onIcons: (MediaServerResource) -> Unit, onRoutes: (String) -> Unit) {
    val composer = appComposer
    // The shown resources (hidden ones too while unlocked): the hidden space lists the hidden ones, the resources the others.
    val shown = library.libraryItemsFlow.collectAsState().value
    val components = container.navigationController.componentApi!!.manager.componentsState.collectAsState().value
    val menuScope = remember { EffectsKt.rememberScope(composer) }
    val listState = remember { kb3(0, 0) }
    // The resource whose menu is open, and the menu's dialogs (routes, delete, password) and fields.
    val menuFor = remember { ComposeHelpers2.createState(null) }
    val routesOpen = remember { ComposeHelpers2.createState(false) }
    val deleteOpen = remember { ComposeHelpers2.createState(false) }
    val passwordOpen = remember { ComposeHelpers2.createState(false) }
    val hidePending = remember { ComposeHelpers2.createState(null) }
    val unhidePending = remember { ComposeHelpers2.createState(null) }
    val deletePending = remember { ComposeHelpers2.createState(null) }
    val newPassword = remember { ComposeHelpers2.createState("") }
    val confirmPassword = remember { ComposeHelpers2.createState("") }
    // The resources section's states: in the hidden space, hidden space unlocked, its password prompt and field, the message.
    val hiddenSpace = remember { ComposeHelpers2.createState(false) }
    val hiddenUnlocked = remember { ComposeHelpers2.createState(false) }
    hiddenUnlocked.value = library.showHiddenFlow.collectAsState().value
    val hiddenPrompt = remember { ComposeHelpers2.createState(false) }
    val hiddenPassword = remember { ComposeHelpers2.createState("") }
    val message = remember { ComposeHelpers2.createState(null) }
    val toolbarScope = remember { PersistentValueState() }
    // The toolbar's Phone assistant starts the phone assistant and shows its link (QR code, address choice) until closed, as the
    // settings' Phone setup assistant does.
    val assistant = remember(library) { MediaServerViewModel(container.navigationController, ComposeScopes.viewModelScope(library)) }
    val assistantOpen = remember { ComposeHelpers2.createState(false) }
    val resources = shown.filter { it.isLocked == (hiddenSpace.value == true) }
    // The resource cards' state: each resource's connection (the route it uses), and the list's focused section (1: the resources).
    val connections = remember { ComposeHelpers2.createState(emptyMap<Id, LoadingState>()) }
    val section = remember { Counter(0) }
    // The rows are a focus group (keyed by resource or component): Back from a row's page focuses that row again.
    FocusScopeContainer("resources", focus, "", false) {
    AppColumn(SettingsItemKt.verticalScroll(DefaultModifier.instance, SettingsItemKt.rememberScrollState(composer), false)) {
        // The resources section (ConfigScreenContent case 9): its title and toolbar (Add opens the form for a new resource,
        // Hidden space, Phone assistant, Refresh status, Lock hidden space), then the message line.
        ConfigScreenContent(hiddenSpace, th2 { onEdit(NEW_RESOURCE); Unit }, menuScope, hiddenUnlocked, library,
            rh2 { assistant.start(); assistantOpen.value = true; Unit },
            toolbarScope, hiddenPrompt, hiddenPassword, message).e(LazyListLayout.ITEM_SCOPE, composer, 0)
        // The toolbar's Hidden space while locked asks for the local PIN (J66): the PIN dialog (AppUtils2.kt's pinDialog,
        // checking it), which unlocks the hidden resources and enters the hidden space.
        if (hiddenPrompt.value == true) {
            pinDialog(false, focus, rh2 { hiddenPrompt.value = false; Unit }, PinCheck(container.mediaRepository),
                rh2 { hiddenPrompt.value = false; hiddenSpace.value = true; Unit }, composer as bj2, 0)
        }
        if (assistantOpen.value == true) {
            val closeAssistant = rh2 { assistantOpen.value = false; focus.commit("assistant"); Unit }
            BackHandlers.handleBack(true, closeAssistant, composer, 0, 0)
            PhoneLinkDialog(localizedString("手机配置助手", "Phone setup assistant"), "", "resources-phone-assistant", assistant.status,
                assistant.addresses, assistant.selectedAddress, { assistant.start() }, { assistant.selectAddress(it) },
                { closeAssistant.b() }, null)
        }
        if (resources.isEmpty()) {
            AppText(localizedString("还没有资源", "No resources yet"))
        }
        val statistics = library.statsFlow.collectAsState().value
        // Each resource's card (J75: RouteListItem, the first commit's row: the server chip, the name, which opens the menu, and
        // the route it connects by, from its connection's state), then its status.
        connections.value = library.loadingFlow.collectAsState().value
        val rows = RouteListItem(resources, section, library, menuFor, connections, false, connections)
        resources.forEachIndexed { index, resource ->
            key(resource.id) {
                rows.invoke(LazyListLayout.ITEM_SCOPE, index, composer, 0)
                ResourceStatus(library, resource, statistics[Id(resource.id)] as Reader2?)
            }
        }
        // The installed components (J79: an installed one "was added to Resources"), each opening its actions (J80), then
        // "Add component".
        val openActions = composer.consume(LocalOpenComponentActions) as Callback
        for (component in components) {
            val label = component.name + " · " + localizedString("组件", "Component")
            SheetHost.action(label.hashCode(), label, { openActions.invoke(component.id) }, null,
                FocusRegistry.focusKey(DefaultModifier.instance, "component:" + component.id, null, composer, 0, 2), composer)
        }
        val openInstall = composer.consume(LocalOpenComponentInstall) as Supplier2
        AppAction(localizedString("添加组件", "Add component")) { openInstall.invoke() }
        val open = menuFor.value as MediaServerResource?
        // The menu's Routes opens the resource's backup routes (its form's routes page).
        if (open != null && routesOpen.value == true) {
            LaunchedEffect(open.id) {
                routesOpen.value = false
                menuFor.value = null
                onRoutes(open.id)
            }
        }
        if (open != null) {
            // The menu's dismiss, which Back runs too: the menu closes and its row takes the focus again.
            val dismiss = rh2 { menuFor.value = null; focus.commit("resource:" + open.id); Unit }
            BackHandlers.handleBack(true, dismiss, composer, 0, 0)
            val menu = ServerResourceContent(library, open, menuFor, menuScope, focus, listState, dismiss,
                th2 { onEdit((it as MediaServerResource).id); Unit },
                th2 { menuFor.value = null; onIcons(it as MediaServerResource); Unit },
                th2 { menuFor.value = null; onSettings(it as MediaServerResource); Unit },
                hidePending, routesOpen, passwordOpen, newPassword, confirmPassword, deleteOpen, unhidePending, deletePending)
            // The menu's rows are a group of their own, so the list's group keeps the row the menu was opened from.
            FocusScopeContainer("resource-menu:" + open.id, focus, "select", false) {
            AppColumn {
                AppText(open.name, style = LocalAppTypography.current.labelMedium)
                menu.e(lm0.a, composer, 0)
            }
            }
            // The menu's Change server password (J76): the first commit's password fields (ComposeScreenLambda case 9: new
            // password, its confirmation, the write's progress and message) and Save / Cancel (SettingsPanelContent variant
            // 17: Save changes the password on the server and in the resource, Cancel closes).
            if (passwordOpen.value == true) {
                // Back closes the dialog alone, as its Cancel does.
                BackHandlers.handleBack(true, ql5(passwordOpen, 0), composer, 0, 0)
                val writeState = library.usageFlow.collectAsState().value[Id(open.id)] as ResourceWriteState?
                val progress = localizedString("正在修改密码", "Changing password")
                AppText(localizedString("修改服务器密码", "Change server password"), style = LocalAppTypography.current.labelMedium)
                ComposeScreenLambda(writeState, progress, newPassword, confirmPassword, 9).e(lm0.a, composer, 0)
                SettingsPanelContent(library, open, writeState, progress, newPassword, confirmPassword, passwordOpen, 17)
                    .e(jq5.INSTANCE, composer, 0)
            }
            if (deleteOpen.value == true) {
                // Back closes the confirm alone, as its Cancel does.
                val cancelDelete = rh2 { deleteOpen.value = false; Unit }
                BackHandlers.handleBack(true, cancelDelete, composer, 0, 0)
                AppText(localizedString("删除这个资源？", "Delete this resource?"))
                AppAction(localizedString("删除", "Delete")) {
                    deleteOpen.value = false
                    menuFor.value = null
                    library.launchTask(StoreSuspendLambda(library, open.id, null, 1))
                }
                AppAction(localizedString("取消", "Cancel")) { cancelDelete.b() }
            }
        }
    }
    }
}

/**
 * A resource's status card (J77, PlayerUiUtils.ServerInfoCard): connecting until its library statistics ("Items/Counts",
 * asked when the card is shown) come, then online with its movie, series and episode counts, or offline; its last access.
 */
@Composable
private fun ResourceStatus(library: LibraryManager, resource: MediaServerResource, stats: Reader2?) {
    val config = resource.toTextStyleData()
    LaunchedEffect(resource.id, config) { library.refreshStatistics(StatisticsRequest(resource.id, null, config, true)) }
    val state = if (stats == null || !stats.isLoaded) null else ServerState(stats.error == null)
    PlayerUiUtils.ServerInfoCard(resource, null, state, stats?.statistics as Counts?, false, appComposer, 0)
}

/**
 * A resource's settings (J63, the row menu's Resource settings): the first commit's page (SettingsPageContent kind 2: the
 * resource's card, its home display, aggregation and playback link rows over a form view model loaded with it, Save and
 * Cancel); Save stores the resource and closes the page.
 */
@Composable
private fun ResourceSettings(entry: NavEntry, container: AppContainer, library: LibraryManager, resource: MediaServerResource,
        count: Int, onDone: () -> Unit) {
    val composer = appComposer
    val form = ViewModels.viewModel(ClassRefs.kotlinClass(ConnectionViewModel::class.java), entry, "resource-settings-$count",
        container.viewModelFactory, entry.creationExtras(), composer) as ConnectionViewModel
    LaunchedEffect(resource.id) { form.load(resource.id) }
    val formState = remember { ComposeHelpers2.createState(form.state.value) }
    formState.value = form.state.collectAsState().value
    val unlocked = remember { ComposeHelpers2.createState(false) }
    unlocked.value = library.showHiddenFlow.collectAsState().value
    val imageFailed = remember { ComposeHelpers2.createState(false) }
    val scope = remember { EffectsKt.rememberScope(composer) }
    val registry = remember { FocusRegistry() }
    // Once the resource is loaded the page shows its rows and the focus enters them, on the first: the focus carousel
    // switch (tagged "carousel" by HomeSettingsRenderer).
    val loaded = (formState.value as ResourceFormState).loaded
    FocusScopeContainer(if (loaded) "resource-settings" else "resource-settings-loading", registry, "carousel", false) {
        SettingsPageContent(scope, resource.name, form, resource, formState, unlocked, imageFailed, false, scope, registry,
            th2 { onDone(); Unit }, rh2 { onDone(); Unit }).e(lm0.a, composer, 0)
    }
}

/**
 * A resource's icon settings (J78, the row menu's Icon settings): the first commit's settings page in its icon form
 * (SettingsPageContent kind 2, compact: the resource's card with its icon, the custom image input with the icon libraries,
 * Save and Cancel) over a form view model loaded with the resource and the icon editing view model, whose image starts as
 * the resource's and goes into the form's draft (its accessKey, serialized as serverLogoImageUrl), which Save stores.
 */
@Composable
private fun ResourceIcons(entry: NavEntry, container: AppContainer, library: LibraryManager, resource: MediaServerResource,
        count: Int, onDone: () -> Unit) {
    val composer = appComposer
    val form = ViewModels.viewModel(ClassRefs.kotlinClass(ConnectionViewModel::class.java), entry, "resource-icons-$count",
        container.viewModelFactory, entry.creationExtras(), composer) as ConnectionViewModel
    val icons = ViewModels.viewModel(ClassRefs.kotlinClass(TextFieldViewModel::class.java), entry, "resource-icon-editor-$count",
        container.viewModelFactory, entry.creationExtras(), composer) as TextFieldViewModel
    form.iconEditor = icons
    LaunchedEffect(resource.id) { form.load(resource.id); icons.setCaption(resource.accessKey ?: "") }
    val formState = remember { ComposeHelpers2.createState(form.state.value) }
    formState.value = form.state.collectAsState().value
    val unlocked = remember { ComposeHelpers2.createState(false) }
    unlocked.value = library.showHiddenFlow.collectAsState().value
    val imageFailed = remember { ComposeHelpers2.createState(false) }
    val scope = remember { EffectsKt.rememberScope(composer) }
    val registry = remember { FocusHandle() }
    val loaded = (formState.value as ResourceFormState).loaded
    val image = icons.customImageUrl.collectAsState().value
    LaunchedEffect(loaded, image) {
        if (loaded && image != (form.state.value.draft.accessKey ?: "")) form.updateResource { it.copy(accessKey = image.ifEmpty { null }) }
    }
    FocusScopeContainer(if (loaded) "resource-icons" else "resource-icons-loading", registry, "save", false) {
        SettingsPageContent(scope, resource.name, form, resource, formState, unlocked, imageFailed, true, scope, registry,
            th2 { onDone(); Unit }, rh2 { onDone(); Unit }).e(lm0.a, composer, 0)
    }
}

/** The hidden space prompt's check of the PIN typed (a suspend call with the dialog's continuation): true unlocks. */
private class PinCheck(private val repository: ResourceRepository) : ii2 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val check: suspend () -> Any? = { repository.verifyPin(p1 as String) }
        @Suppress("UNCHECKED_CAST")
        return (check as (Any?) -> Any?)(p3)
    }
}

/**
 * The server form of the resource with id (NEW_RESOURCE: a new Emby server): the first commit's form body
 * (ResourceEditorLambda: its heading, ServerConfigContent's fields, message, Authorize, Save and Cancel, and its dialogs:
 * server type, connection options, the Plex sign-in PIN and the Plex server choice), or its backup routes.
 */
@Composable
private fun ServerForm(entry: NavEntry, container: AppContainer, library: LibraryManager, id: String, routesFirst: Boolean, count: Int,
        onDone: () -> Unit) {
    val composer = appComposer
    val form = ViewModels.viewModel(ClassRefs.kotlinClass(ConnectionViewModel::class.java), entry, "resource-form-$count",
        container.viewModelFactory, entry.creationExtras(), composer) as ConnectionViewModel
    LaunchedEffect(id) { form.load(id.ifEmpty { null }) }
    val state = form.state.collectAsState().value
    val formState = remember { ComposeHelpers2.createState(state) }
    formState.value = state
    val typeOpen = remember { ComposeHelpers2.createState(false) }
    val phoneOpen = remember { ComposeHelpers2.createState(false) }
    val optionsOpen = remember { ComposeHelpers2.createState(false) }
    val routesOpen = remember { ComposeHelpers2.createState(routesFirst) }
    // A hidden resource's form shows only while the hidden space is unlocked.
    val unlocked = remember { ComposeHelpers2.createState(false) }
    unlocked.value = library.showHiddenFlow.collectAsState().value
    val optionsFocus = remember { FocusRequester() }
    val scroll = SettingsItemKt.rememberScrollState(composer)
    val scope = remember { EffectsKt.rememberScope(composer) }
    val registry = remember { PersistentValueState() }
    if (routesOpen.value == true) {
        RoutesPage(form, formState, scroll) { routesOpen.value = false }
    } else {
        // Plex signs in with a plex.tv PIN (Authorize) instead of an address and account; once a server of the account is
        // picked, the form is authorized and Save stores it. Once loaded, the form opens on its address field (Plex: on
        // Authorize). The form's callback runs an action it is handed (a Plex server's choice, ActionLambda 30); a saved
        // resource's id closes the form.
        val plex = state.draft.type == ServerType.PLEX
        FocusRegistry.renderFocusSection(if (state.loaded) "resource-form" else "resource-form-loading", registry, if (plex) "plex-auth" else "address", false,
            ResourceEditorLambda(formState, scope, id.ifEmpty { null }, Supplier2 { onDone(); Unit }, registry, state.draft, optionsOpen,
                null, phoneOpen, form, unlocked, plex, scroll, plex && state.draft.clientIdentifier != null, optionsFocus, typeOpen,
                routesOpen, Callback { if (it is Function0<*>) it() else onDone(); Unit }, null), composer, 0, 0)
    }
}

/**
 * The resource's backup routes (J75; the form's "Backup routes" and the row menu's Routes): RouteSelectContent case 0
 * (the first commit's route list: select a route, edit, delete and move backup routes, automatic failover, what route
 * discovery found) over the form's draft, then Done back to the form; the changes apply when the form is saved.
 */
@Composable
private fun RoutesPage(form: ConnectionViewModel, formState: d94, scroll: aw5, onDone: () -> Unit) {
    val composer = appComposer
    // Read from the form's state holder here, so that the page follows the draft (a loaded resource, a chosen route).
    val state = formState.value as ResourceFormState
    val scope = remember { EffectsKt.rememberScope(composer) }
    val registry = remember { PersistentValueState() }
    val editingRoute = remember { ComposeHelpers2.createState(null) }
    // The route actions' "Add backup route" opens the route editor on a new route.
    val adding = remember { ComposeHelpers2.createState(false) }
    val discovery = remember(state.discovering) { ComposeHelpers2.createState(ConnectionUiState(state.discovering, emptyList(), emptySet())) }
    // The route a row's Edit opened the editor on (editingRoute holds its name).
    val edited = state.draft.routes.firstOrNull { it.name == editingRoute.value }
    if (edited != null || adding.value == true) {
        // The route editor (RouteEditorKt): Save puts its route in the draft, Delete takes the edited one out.
        val close = { editingRoute.value = null; adding.value = false }
        val route = edited ?: RouteInfo(java.util.UUID.randomUUID().toString(), "", "", 0, false, false, "", false)
        RouteEditorKt.c(route, null, edited != null, Callback { form.saveRoute(edited, it as RouteInfo); close(); Unit },
            ValueListener { action, old -> if (action == "delete") form.deleteRoute((old as RouteInfo).name); close(); Unit }, composer as bj2, 0)
    } else {
        // Opened, the page takes the focus (its first route).
        val focus = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        AppColumn(FocusModifiers.focusRequester(DefaultModifier.instance, focus)) {
            AppText(localizedString("备用线路", "Backup routes"), style = LocalAppTypography.current.titleMedium)
            RouteSelectContent(lm0.a, scroll, state.draft, form, registry, editingRoute, scope, registry, discovery).l(composer, 0)
            // The route actions: Add backup route, Discover server routes (Emby), Done.
            ScreenLambda2(adding, state.draft, Callback { Unit }, form, Supplier2 { onDone(); Unit }, formState).invoke(object : SettingsScope {}, composer, 0)
        }
    }
}

/**
 * The resource form's phone section (its "Scan to add" row opens it; ResourceEditorLambda): the phone assistant's link
 * (PhoneLinkDialog), started as the section shows; Back or Close closes it (onBack).
 */
@Composable
fun showServerSection(assistant: MediaServerViewModel, type: ServerType, onAdded: Supplier2, onBack: Supplier2) {
    LaunchedEffect(assistant) { assistant.start() }
    PhoneLinkDialog(localizedString("扫码添加", "Scan to add") + " · " + ServerIcon.label(type), "", "resource-form-phone",
        assistant.status, assistant.addresses, assistant.selectedAddress, { assistant.start() }, { assistant.selectAddress(it) },
        { onBack.invoke() }, null)
}
