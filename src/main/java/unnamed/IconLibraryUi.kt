package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The icon library screens' pieces (Settings › icons, route navigation.ComponentIcon): installing
// an icon pack from a URL, searching a pack's icons, the installed packs and a custom image URL.
// HeaderController is the icon editing view model (IconEditing): its title is the custom image
// URL, its subtitle the running operation, its caption the image selection, its status the store
// of installed packs; the names below are the ones the Kotlin screens read it by.

@Suppress("UNCHECKED_CAST")
val HeaderController.operationState: StateFlow<TextFieldState>
    get() = subtitleState as StateFlow<TextFieldState>

@Suppress("UNCHECKED_CAST")
val HeaderController.customImageUrl: StateFlow<String>
    get() = titleState as StateFlow<String>

val HeaderController.imageSelection: StateFlow<*>
    get() = captionState

val HeaderController.libraryStore: IconPackRepository
    get() = status

fun HeaderController.refreshLibraries() = refresh()

fun HeaderController.clearOperationState() = clearItems()

fun HeaderController.setCustomImageUrl(url: String) = setCaption(url)

/** The install form: the pack URL, whether it is installed already, the last error and the operation's status. */
@Composable
fun InstallIconLibraryForm(
    alreadyInstalled: Boolean,
    operationState: State<TextFieldState>,
    viewModel: HeaderController,
    onDismiss: () -> Unit,
    url: MutableState<String>,
    invalidUrlMessage: String,
    showToast: (String) -> Unit,
    errorMessage: MutableState<String?>,
) {
    val completedMessage = localizedString("图标库已安装", "Icon library installed")
    // A completed install closes the form with a toast.
    LaunchedEffect(operationState.value.completed) {
        if (operationState.value.completed) {
            showToast(completedMessage)
            onDismiss()
        }
    }
    AppText(localizedString("图标包地址", "Icon pack URL"), style = LocalAppTypography.current.labelMedium)
    AppText(url.value)
    if (alreadyInstalled) {
        AppText(localizedString("该图标库已安装", "This icon library is already installed"), color = LocalAppColors.current.primary())
    }
    errorMessage.value?.let { AppText(it, color = LocalAppColors.current.error()) }
    OperationStatusText(operationState.value)
}

/** Leaves the install dialog, focus going back to the item that opened it. */
@Composable
fun InstallIconLibraryDismissButton(initialUrl: String, focusHandle: FocusHandle) {
    AppAction(localizedString("取消", "Cancel")) { focusHandle.requestFocus() }
}

/** Installs the pack at the URL when it is an HTTP(S) address not installed yet; nothing while an install runs. */
@Composable
fun InstallIconLibraryConfirmButton(
    url: MutableState<String>,
    viewModel: HeaderController,
    alreadyInstalled: Boolean,
    errorMessage: MutableState<String?>,
    operationState: State<TextFieldState>,
) {
    if (operationState.value.busy) return
    val invalid = localizedString("请输入有效的 HTTP 或 HTTPS 图标包地址", "Enter a valid HTTP or HTTPS icon pack URL")
    AppAction(if (alreadyInstalled) localizedString("更新", "Update") else localizedString("安装", "Install")) {
        val value = url.value.trim()
        if (isHttpUrl(value)) {
            errorMessage.value = null
            viewModel.setTitle(value)
        } else {
            errorMessage.value = invalid
        }
    }
}

/** A pack's icons matching the query, each picked by its URL; the pack can be refreshed. */
@Composable
fun IconPackSearchContent(
    iconPack: IconPack?,
    onDismiss: () -> Unit,
    focusHandle: FocusHandle,
    resourceId: String,
    coroutineScope: CoroutineScope,
    refreshRequested: MutableState<Boolean>,
    viewModel: HeaderController,
    query: MutableState<String>,
    icons: List<IconItem>,
    gridState: pd3,
    customImageUrl: State<String>,
    onImageSelected: (String) -> Unit,
    operationState: State<TextFieldState>,
    showToast: (String) -> Unit,
    showDetails: MutableState<Boolean>,
) {
    if (iconPack == null) return
    PickerContainer(androidx.compose.ui.Modifier, iconPack.name) {
        if (showDetails.value && iconPack.description != null) AppText(iconPack.description)
        if (query.value.isNotBlank()) AppText(localizedString("搜索：", "Search: ") + query.value)
        if (icons.isEmpty()) AppText(localizedString("没有匹配的图标", "No matching icons"))
        for (icon in icons) {
            AppAction(if (icon.url == customImageUrl.value) "✓ " + icon.name else icon.name) {
                onImageSelected(icon.url)
                onDismiss()
            }
        }
        if (!operationState.value.busy) {
            AppAction(localizedString("刷新图标库", "Refresh icon library")) { refreshRequested.value = true }
        }
        AppAction(localizedString("详情", "Details")) { showDetails.value = !showDetails.value }
        OperationStatusText(operationState.value)
    }
}

/** The installed packs: open one to pick an icon from it, remove one, or install another. */
@Composable
fun AddLibraryContent(
    viewModel: HeaderController,
    focusHandle: FocusHandle,
    onImageSelected: (String) -> Unit,
    selectedLibrary: MutableState<IconPack?>,
    libraries: State<List<IconPack>>,
    onDismiss: () -> Unit,
    scrollState: ScrollState,
    selectedTab: MutableState<String>,
    pendingRemoval: MutableState<IconPack?>,
    coroutineScope: CoroutineScope,
) {
    val selected = selectedLibrary.value
    if (selected != null) {
        // An open pack lists its icons; picking one makes its URL the custom image and hands it on.
        AppText(selected.name, style = LocalAppTypography.current.titleMedium)
        for (icon in selected.items) {
            AppAction(icon.name) { viewModel.setCustomImageUrl(icon.url); onImageSelected(icon.url) }
        }
        AppAction(localizedString("返回", "Back")) { selectedLibrary.value = null }
        return
    }
    val removal = pendingRemoval.value
    if (removal != null) {
        AppDialog(
            title = localizedString("删除图标库", "Remove icon library"),
            onDismissRequest = { pendingRemoval.value = null },
            content = { AppText(removal.name) },
            dismissButton = { AppAction(localizedString("取消", "Cancel")) { pendingRemoval.value = null } },
            confirmButton = {
                AppAction(localizedString("删除", "Remove")) {
                    pendingRemoval.value = null
                    viewModel.setSubtitle(removal.id)
                }
            }
        )
        return
    }
    if (selectedTab.value == "install") {
        val invalid = localizedString("请输入有效的 HTTP 或 HTTPS 图标包地址", "Enter a valid HTTP or HTTPS icon pack URL")
        UrlInputDialog(
            localizedString("安装图标库", "Install icon library"),
            localizedString("图标包地址", "Icon pack URL"),
            "",
            focusHandle,
            "icon-library-install",
            { selectedTab.value = "add-library" },
            { invalid },
            { url -> viewModel.setTitle(url) }
        )
        return
    }
    AppText(localizedString("图标库", "Icon libraries"), style = LocalAppTypography.current.titleMedium)
    for (pack in libraries.value) {
        AppAction(pack.name) { selectedLibrary.value = pack }
        AppAction(localizedString("删除 ", "Remove ") + pack.name) { pendingRemoval.value = pack }
    }
    AppAction(localizedString("安装图标库", "Install icon library")) { selectedTab.value = "install" }
    AppAction(localizedString("关闭", "Close"), onDismiss)
}

/** The custom image picker: the current image, its URL, and the ways to change it. */
@Composable
fun CustomImageContent(
    viewModel: HeaderController,
    libraries: State<List<IconPack>>,
    showLibraryManager: MutableState<Boolean>,
    imageSelection: State<*>,
    customImageUrl: State<String>,
    showUrlDialog: MutableState<Boolean>,
    currentIcon: bs0?,
) {
    // A resource's icon takes its modifier (ContentLambda4 kind 4); a component's title is composed as it is.
    if ((currentIcon as? ComposableLambdaImpl)?.block is TriFunction) currentIcon.invoke(DefaultModifier.instance, appComposer, 0)
    else if (currentIcon != null) (currentIcon as (Any?, Any?) -> Any?).invoke(appComposer, 0)
    if (customImageUrl.value.isNotEmpty()) AppText(customImageUrl.value)
    AppAction(localizedString("输入图片地址", "Enter image URL")) { showUrlDialog.value = true }
    // Under a key of its own, not its label's: the count changes while its sheet is open, and the row keeps its node, which
    // takes the focus back as the sheet closes (an icon picked).
    SheetHost.action("icon-libraries".hashCode(), localizedString("从图标库选择", "Choose from icon libraries") + " (${libraries.value.size})",
        { showLibraryManager.value = true }, null, appComposer)
    // Shown with no custom image too: it keeps the focus once used (gone, the focus was nowhere).
    AppAction(localizedString("清除自定义图片", "Clear custom image")) { viewModel.setCustomImageUrl("") }
    OperationStatusText(viewModel.operationState.collectAsState().value)
}

/** What the last icon library operation came to: nothing while it runs or before any, else its failure or completion. */
@Composable
fun OperationStatusText(state: TextFieldState) {
    if (state.busy) return
    val message = when {
        state.failed -> state.errorMessage ?: localizedString("图标库操作失败，请重试", "Icon library operation failed. Retry.")
        state.completed -> localizedString("图标库操作已完成", "Icon library operation completed")
        else -> return
    }
    AppText(message, color = if (state.failed) LocalAppColors.current.error() else LocalAppColors.current.primary(),
        style = LocalAppTypography.current.bodySmall)
}
