package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.launch

/**
 * What the navigation bar's source picker reads (J4): the container, whose ResourceRepository holds the media
 * servers and the one in use.
 * The main route (NavScreenContent kind 0) provides it as LOCAL; elsewhere it is null and the bar has no source button.
 */
class SourcePickerHost(@JvmField val container: AppContainer) {
    companion object {
        @JvmField val LOCAL = LocalProvider { null }
    }
}

/**
 * The navigation bar's source button and its picker (MainNavigationBar): the button names the source in use (a
 * component source, else the media server in use, else Recommendations) and opens UiUtils.SourcePicker ("Select
 * source"), under the bar. Picking a server makes it the one in use (ResourceRepository.select, which the home
 * follows); Recommendations (onSelect's null) clears it; a component source is the bar's onSourceSelect (the selection module).
 */
object NavSourcePicker {
    /** How far under the top the picker starts: under the bar's chips. */
    private const val PICKER_TOP = 56f

    @Composable
    fun sourceButtonLabel(host: SourcePickerHost, selectedSource: Component?): String {
        val repository = host.container.mediaRepository
        val servers = repository.displayedResources.collectAsState().value
        val selected = repository.selectedResource.collectAsState().value
        val current = selectedSource?.name ?: servers.firstOrNull { it.id == selected?.id }?.name
            ?: localizedString("推荐", "Recommendations")
        return localizedString("数据源", "Source") + " · " + current
    }

    @Composable
    fun SourcePickerDialog(host: SourcePickerHost, components: List<*>, selectedSource: Component?, onSourceSelect: Callback,
            onClose: () -> Unit) {
        val repository = host.container.mediaRepository
        val scope = host.container.scope
        val servers = repository.displayedResources.collectAsState().value
        val selected = repository.selectedResource.collectAsState().value
        // Opened, the picker takes the focus (its first row), as a dialog does.
        val focus = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        AppColumn(FocusModifiers.focusRequester(kv3.m0(DefaultModifier.instance, 0f, PICKER_TOP, 0f, 0f), focus)) {
            UiUtils.SourcePicker(
                servers, if (selectedSource == null) selected?.id else null,
                Supplier2 { onClose(); Unit },
                ValueCallback { server ->
                    scope.launch { repository.select((server as MediaServerResource?)?.id) }
                    onSourceSelect.invoke(null)
                    onClose()
                    Unit
                },
                ClickAction2 { onClose(); Unit },
                components, selectedSource?.id,
                ValueCallback {
                    scope.launch { repository.select(null) }
                    onSourceSelect.invoke(null)
                    onClose()
                    Unit
                },
                ValueCallback { component -> onSourceSelect.invoke(component); onClose(); Unit },
                appComposer, 0,
            )
        }
    }
}
