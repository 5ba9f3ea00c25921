@file:JvmName("ResourcesScreen")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember

// The resources screen (the graph's "sources" route, NavScreenContent kind 9): the resources panel
// (ServerPanelContent) over the media server resources of ResourceRepository as the resources
// screen's LibraryManager lists them, each opening its action menu (ServerResourceContent: use,
// edit, icons, settings, routes, password, move, hide, delete), and "Add resource", which opens the
// server form (ResourceEditorLambda on the form's ConnectionViewModel) whose Save signs in, probes
// and stores the server.

/** The form's resource id while it edits one; NEW_RESOURCE while it adds one. */
private const val NEW_RESOURCE = ""

/** Opens the resources screen (the settings' Resources row); the navigation host provides it with the settings route. */
@JvmField
val LocalOpenResources = LocalProvider { Supplier2 { Unit } }

/** The row a resources screen's entry focuses when it shows again: the component Add component installed (its Done). */
internal val focusOnReturn = java.util.WeakHashMap<NavEntry, String>()

@Composable
fun ResourcesScreenContent(entry: NavEntry, container: AppContainer) {
    val composer = appComposer
    val library = ViewModels.viewModel(ClassRefs.kotlinClass(LibraryManager::class.java), entry, "resources",
        container.viewModelFactory, entry.creationExtras(), composer) as LibraryManager
    // null: the list; NEW_RESOURCE or a resource's id: the server form.
    val editing = remember { ComposeHelpers2.createState(null) }
    // Each opening of the form has its own form view model (the first commit's form keeps a loaded draft for the same id).
    val formCount = remember { ComposeHelpers2.createState(0) }
    // The resource whose settings page (the row menu's Resource settings) is open.
    val settingsFor = remember { ComposeHelpers2.createState(null) }
    // The resource whose icon settings (the row menu's Icon settings) are open.
    val iconsFor = remember { ComposeHelpers2.createState(null) }
    // The list's focus registry, kept while a resource's page is open: closed, the page gives the focus back to its row.
    val focus = remember { PersistentValueState() }
    remember { focusOnReturn.remove(entry)?.let { focus.onItemFocused("resources", it) }; true }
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
        ServerForm(entry, container, library, editingId, formCount.value as Int) {
            editing.value = null; formCount.value = formCount.value as Int + 1
        }
    } else {
        ResourceList(container, library, focus, { id -> editing.value = id }, { settingsFor.value = it }, { iconsFor.value = it })
    }
}

/**
 * The resources panel (the first commit's ServerPanelContent): the list body (ResourceListBody), the detail of the resource
 * whose row was chosen (its action menu), the menu's delete confirm, routes and password dialogs, and the PIN dialog of the
 * hidden space; the rows are a focus group (keyed by resource or component), so that Back from a row's page focuses that
 * row again.
 */
@Composable
private fun ResourceList(container: AppContainer, library: LibraryManager, focus: FocusRegistry, onEdit: (String) -> Unit,
        onSettings: (MediaServerResource) -> Unit, onIcons: (MediaServerResource) -> Unit) {
    val composer = appComposer
    // The shown resources (hidden ones too while unlocked): the hidden space lists the hidden ones, the resources the others.
    val shown = library.libraryItemsFlow.collectAsState().value
    val manager = container.navigationController.componentApi!!.manager
    val components = manager.componentsState.collectAsState().value
    val componentIcons = remember { ComposeHelpers2.createState(emptyMap<String, WidgetHomeConfig>()) }
    val listScroll = SchedulerFactory.rememberState(0, composer, 3)
    val menuScope = remember { EffectsKt.rememberScope(composer) }
    val listState = remember { kb3(0, 0) }
    // The resource whose menu is open, and the menu's dialogs (routes, delete, password) and fields.
    val menuFor = remember { ComposeHelpers2.createState(null) }
    val routesOpen = remember { ComposeHelpers2.createState(false) }
    val deleteOpen = remember { ComposeHelpers2.createState(false) }
    val passwordOpen = remember { ComposeHelpers2.createState(false) }
    val hidePending = remember { ComposeHelpers2.createState(null) }
    val newPassword = remember { ComposeHelpers2.createState("") }
    val confirmPassword = remember { ComposeHelpers2.createState("") }
    // In the hidden space; the PIN dialog (null: hidden, false: the hidden space asks for the local PIN, J66), whose
    // passing enters the hidden space.
    val hiddenSpace = remember { ComposeHelpers2.createState(false) }
    val pinPrompt = remember { ComposeHelpers2.createState(null) }
    val resources = shown.filter { it.isLocked == (hiddenSpace.value == true) }
    // The resource cards' state: each resource's connection (the route it uses).
    val connections = remember { ComposeHelpers2.createState(emptyMap<Id, LoadingState>()) }
    connections.value = library.loadingFlow.collectAsState().value
    val options = remember(container) { ListOptions(container) }
    // The selected resource as the store has it now (a chosen route, a changed password).
    val open = (menuFor.value as MediaServerResource?)?.let { selected -> shown.firstOrNull { it.id == selected.id } ?: selected }
    // The open resource's writes (its password's, its route's): their progress and message.
    val writes = library.usageFlow.collectAsState().value
    val writeState = if (open == null) null else writes[Id(open.id)] as ResourceWriteState?
    val panel = ServerPanelContent(true, open, library, menuFor, menuScope, listState, 0f, null,
        th2 { onEdit(if (it is MediaServerResource) it.id else it as String); Unit }, hidePending, null, null, resources, components,
        null, options, hiddenSpace, false, connections, null, pinPrompt, hiddenSpace, deleteOpen, focus, routesOpen, passwordOpen,
        null, th2 { menuFor.value = null; onSettings(it as MediaServerResource); Unit },
        th2 { menuFor.value = null; onIcons(it as MediaServerResource); Unit }, newPassword, confirmPassword, writeState,
        localizedString("正在修改密码", "Changing password"))
    // The panel fills the screen (its list scrolls itself), so that its dialogs stand centred over it (SheetHost.dialog).
    FocusScopeContainer("resources", focus, "", false) {
        MediaUtils.container(IconSet.fillMaxSize(DefaultModifier.instance, 1f), { c: Any?, _: Any? -> panel.invoke(this, c, 0) }, composer, 0, 0)
    }
    // The list's rows are composed once it is measured: the row focused last (the group's saved key, restored above; a page
    // opened from it closed) takes the focus again when it is; with none (the list just entered) or a row no longer listed (a
    // component deleted on its page), the toolbar's Add does.
    remember {
        val last = focus.focusedLast("resources")
        val rows = shown.map { "resource:" + it.id } + components.map { "component:" + it.id }
        focus.enterWhenShown("resources", if (last == null || last.contains(':') && last !in rows) "add" else "")
        true
    }
}

/** What the resources panel's list body takes beside the panel's states (ServerPanelContent's listOptions): the app's container. */
class ListOptions(val container: AppContainer)

/** Keeps the focus out of what follows (its onEnter cancels): the list under a selected resource's detail. */
private val KEEP_OUT = Callback { scope ->
    (scope as SlotOwner).onLoaded(Callback { change -> (change as SlotState).pinned = true; Unit })
    Unit
}

/**
 * The resources panel's list body (ServerPanelContent): the resources section (ConfigScreenContent case 9: its title and
 * toolbar: Add opens the form for a new resource, Hidden space, Phone assistant, Refresh status, Lock hidden space, then the
 * message line), each resource's card and status, the installed components and "Add component". While a resource is
 * selected (server, its detail over the list; UiLocals.EDIT_ENABLED off) the list keeps out of focus; once it closes, the
 * resource's row takes the focus again.
 */
@Composable
fun ResourceListBody(server: MediaServerResource?, scope: g11, library: LibraryManager, registry: FocusRegistry,
        resources: List<*>, components: List<*>, menuFor: MutableValueHolder, options: ListOptions, hiddenSpace: ReadableState,
        connections: ReadableState, onAdd: ValueCallback, pinPrompt: MutableValueHolder) {
    val composer = appComposer
    val container = options.container
    // The hidden space: unlocked, its prompt (Hidden space while locked asks for the local PIN: the panel's PIN dialog) and
    // field, the message.
    val hiddenUnlocked = remember { ComposeHelpers2.createState(false) }
    hiddenUnlocked.value = library.showHiddenFlow.collectAsState().value
    val hiddenPrompt = remember { ComposeHelpers2.createState(false) }
    val hiddenPassword = remember { ComposeHelpers2.createState("") }
    val message = remember { ComposeHelpers2.createState(null) }
    message.value = library.messageState.collectAsState().value
    LaunchedEffect(hiddenPrompt.value) {
        if (hiddenPrompt.value == true) {
            hiddenPrompt.value = false
            pinPrompt.value = false
        }
    }
    // The toolbar's Phone assistant starts the phone assistant and shows its link (QR code, address choice) until closed, as the
    // settings' Phone setup assistant does.
    val assistant = remember(library) { MediaServerViewModel(container.navigationController, ComposeScopes.viewModelScope(library)) }
    val assistantOpen = remember { ComposeHelpers2.createState(false) }
    val section = remember { Counter(0) }
    val editable = composer.consume(UiLocals.EDIT_ENABLED) as Boolean
    val selected = remember { arrayOfNulls<String>(1) }
    if (server != null) selected[0] = server.id
    LaunchedEffect(editable) {
        val id = selected[0]
        if (editable && id != null) {
            selected[0] = null
            if (!registry.commit("resource:$id")) registry.commit("add")
        }
    }
    // A row that had the focus and left the list (its resource deleted or hidden) leaves it to the toolbar's Add.
    val ids = resources.map { "resource:" + (it as MediaServerResource).id }
    LaunchedEffect(ids) {
        val key = registry.focusedKey
        if (editable && key != null && key.startsWith("resource:") && key !in ids) registry.commit("add")
    }
    AppColumn(if (editable) null else FocusModifiers.focusProperties(DefaultModifier.instance, KEEP_OUT)) {
        val manager = container.navigationController.componentApi!!.manager
        val componentIcons = remember { ComposeHelpers2.createState(emptyMap<String, WidgetHomeConfig>()) }
        val listScroll = SchedulerFactory.rememberState(0, composer, 3)
        // The list (PageContent, the first commit's): the resources section (ConfigScreenContent case 9: title, toolbar, message), "No
        // resources yet" with neither resources nor components, each resource's card (J75: RouteListItem, the server chip, the
        // name, which opens the menu, the route it connects by, from its connection's state, then its status, J77), then the
        // installed components (J79: an installed one "was added to Resources"; J80: ItemRenderer's cards, each opening its
        // actions) under their title, and "Add component".
        val openActions = composer.consume(LocalOpenComponentActions) as Callback
        val openInstall = composer.consume(LocalOpenComponentInstall) as Supplier2
        // Each component's home configuration by id, whose icon (a chosen icon, J78) its card shows before its own.
        componentIcons.value = components.mapNotNull { c -> (c as Component).let { manager.getRuntime(it.id)?.let { r -> it.id to r } } }.toMap()
        val page = PageContent(resources, components, hiddenSpace as d94, th2 { onAdd.invoke(NEW_RESOURCE); Unit }, scope as CoroutineScope2, hiddenUnlocked, library,
            rh2 { assistant.start(); assistantOpen.value = true; Unit }, registry as PersistentValueState, hiddenPrompt, hiddenPassword, message,
            section, menuFor as d94, connections as ObservableValue, false, connections as ObservableValue, SuspendFunction { openActions.invoke((it as Component).id) }, componentIcons)
        val addLabel = localizedString("添加组件", "Add component")
        // Its row is keyed in the list's focus group, so that Back or Cancel from the install sheet focuses it again.
        val addComponent = Callback3 { _, c, _ -> SheetHost.action(addLabel.hashCode(), addLabel, { openInstall.invoke() }, null,
            FocusRegistry.focusKey(DefaultModifier.instance, "add-component", null, c as Composer, 0, 2), c); Unit }
        val screenHeight = (composer.consume(AndroidLocals.context) as android.content.Context).resources.configuration.screenHeightDp.toFloat()
        // At most a screen high, the list scrolls its rows.
        LocalProviders.provideAll(arrayOf<ec5>(LocalResourceLibrary.provides(library)), { _: Any?, _: Any? ->
            LazyListLayout.LazyList(IconSet.heightIn(DefaultModifier.instance, 0f, screenHeight, 1), listScroll, 0f, 0f, 0f, 0f, false, true, 0f, null, Callback { s ->
                page.invoke(s)
                (s as ContentScope).item("add-component", null, "action", addComponent)
                Unit
            }, composer)
            Unit
        }, composer, 0)
        if (assistantOpen.value == true) {
            val closeAssistant = rh2 { assistantOpen.value = false; registry.commit("assistant"); Unit }
            BackHandlers.handleBack(true, closeAssistant, composer, 0, 0)
            PhoneLinkDialog(localizedString("手机配置助手", "Phone setup assistant"), "", "resources-phone-assistant", assistant.status,
                assistant.addresses, assistant.selectedAddress, { assistant.start() }, { assistant.selectAddress(it) },
                { closeAssistant.b() }, null)
        }
    }
}

/** The resources list's library, which its cards' status (ResourceCardStatus) reads. */
@JvmField
val LocalResourceLibrary = LocalProvider { null }

/** A resource card's status (ActionBlock, under its route): ResourceStatus, with the resources list's library. */
@Composable
fun ResourceCardStatus(resource: MediaServerResource) {
    val library = appComposer.consume(LocalResourceLibrary) as LibraryManager? ?: return
    ResourceStatus(library, resource, library.statsFlow.collectAsState().value[Id(resource.id)] as Reader2?)
}

/**
 * The resources panel's delete confirm (ServerPanelContent, while the menu's Delete asks), over the selected resource's
 * detail: Delete runs onConfirm (the resource deleted, the menu closed), Cancel or Back onDismiss. It holds the D-pad while
 * shown, and takes the focus, on Delete.
 */
@Composable
fun deleteConfirm(server: MediaServerResource, onDismiss: Action, onConfirm: Action) {
    val composer = appComposer
    BackHandlers.handleBack(true, rh2 { onDismiss.invoke(); Unit }, composer, 0, 0)
    val focus = remember { FocusRequester() }
    LaunchedEffect(server.id) { runCatching { focus.requestFocus() } }
    // A dialog centred over the screen (SheetHost.dialog), padded as ComposeHelpers4.titledDialog draws one; Delete and Cancel
    // side by side, spaced.
    SheetHost.dialog(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding), { c: Any?, _: Any? ->
        c as Composer
        SheetHost.text(LocalizedStrings.stringResource("删除这个资源？", "Delete this resource?", c), c)
        RowComponents.row(EmptyModifier.INSTANCE, ListStyleDefaults.iconSpacing, c) { r ->
            SheetHost.action(1, LocalizedStrings.stringResource("删除", "Delete", r), { onConfirm.invoke() }, null,
                FocusModifiers.focusRequester(DefaultModifier.instance, focus), r)
            SheetHost.action(LocalizedStrings.stringResource("取消", "Cancel", r), { onDismiss.invoke() }, r) }
    }, composer)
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
    // Back leaves the page as its Cancel does (to the list, on the resource's row); its dialogs' Back, composed later, comes first.
    BackHandlers.handleBack(true, rh2 { onDone(); Unit }, composer, 0, 0)
    FocusScopeContainer(if (loaded) "resource-settings" else "resource-settings-loading", registry, "carousel", false) {
        SettingsPageContent(scope, resource.name, form, resource, formState, unlocked, imageFailed, false, scope, registry,
            th2 { onDone(); Unit }, rh2 { onDone(); Unit }).e(lm0.a, composer, 0)
    }
}

/**
 * A resource's icon settings (J78, the row menu's Icon settings): the first commit's settings page in its icon form
 * (SettingsPageContent kind 2, compact: the resource's card with its icon, the custom image input with the icon libraries,
 * Save and Cancel) over a form view model loaded with the resource and the icon editing view model, whose image starts as
 * the resource's and goes into the form's draft (its accessKey, serialized as serverLogoImageUrl), which Save stores. The
 * card is the draft's, so that it previews the image chosen before Save.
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
    // Back leaves the page as its Cancel does (to the list, on the resource's row); its dialogs' Back, composed later, comes first.
    BackHandlers.handleBack(true, rh2 { onDone(); Unit }, composer, 0, 0)
    FocusScopeContainer(if (loaded) "resource-icons" else "resource-icons-loading", registry, "save", false) {
        SettingsPageContent(scope, resource.name, form, (formState.value as ResourceFormState).draft, formState, unlocked, imageFailed, true, scope, registry,
            th2 { onDone(); Unit }, rh2 { onDone(); Unit }).e(lm0.a, composer, 0)
    }
}

/**
 * The server form of the resource with id (NEW_RESOURCE: a new Emby server): the first commit's form body
 * (ResourceEditorLambda: its heading, ServerConfigContent's fields, message, Authorize, Save and Cancel, and its dialogs:
 * server type, connection options, the Plex sign-in PIN and the Plex server choice), or its backup routes.
 */
@Composable
private fun ServerForm(entry: NavEntry, container: AppContainer, library: LibraryManager, id: String, count: Int,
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
    val routesOpen = remember { ComposeHelpers2.createState(false) }
    // A hidden resource's form shows only while the hidden space is unlocked.
    val unlocked = remember { ComposeHelpers2.createState(false) }
    unlocked.value = library.showHiddenFlow.collectAsState().value
    val optionsFocus = remember { FocusRequester() }
    val scroll = SettingsItemKt.rememberScrollState(composer)
    val scope = remember { EffectsKt.rememberScope(composer) }
    val registry = remember { PersistentValueState() }
    if (routesOpen.value == true) {
        // Back closes the routes page as its Done does (to the form, the draft's routes kept); its editor's Back comes first.
        BackHandlers.handleBack(true, rh2 { routesOpen.value = false; Unit }, composer, 0, 0)
        RoutesPage(form, formState, scroll) { routesOpen.value = false }
    } else {
        // Plex signs in with a plex.tv PIN (Authorize) instead of an address and account; once a server of the account is
        // picked, the form is authorized and Save stores it. Once loaded, the form opens on its address field (Plex: on
        // Authorize). The form's callback runs an action it is handed (a Plex server's choice, ActionLambda 30); a saved
        // resource's id closes the form.
        val plex = state.draft.type == ServerType.PLEX
        // Back leaves the form as its Cancel does (to the list); its dialogs' Back, composed later, comes first.
        BackHandlers.handleBack(true, rh2 { onDone(); Unit }, composer, 0, 0)
        FocusRegistry.renderFocusSection(if (state.loaded) "resource-form" else "resource-form-loading", registry, if (plex) "plex-auth" else "address", false,
            ResourceEditorLambda(formState, scope, id.ifEmpty { null }, Supplier2 { onDone(); Unit }, registry, state.draft, optionsOpen,
                null, phoneOpen, form, unlocked, plex, scroll, plex && state.draft.clientIdentifier != null, optionsFocus, typeOpen,
                routesOpen, Callback { if (it is Function0<*>) it() else onDone(); Unit }, null), composer, 0, 0)
    }
}

/**
 * The resource's backup routes (J75; the form's "Backup routes"): RouteSelectContent case 0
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
        // Back closes the editor alone, back to the routes.
        BackHandlers.handleBack(true, rh2 { close(); Unit }, composer, 0, 0)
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
