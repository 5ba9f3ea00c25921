package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class ConfigRepository (
  val appContext: CapyApplication,
  scope: CoroutineScope,
  events: RepositoryCallback,
) {

  /**
   * Changing these key strings leaves previously stored config unreachable.
   */
  val commonConfigStore = stringPreferencesKey("common_config_v1")
  val tvConfigStore = stringPreferencesKey("tv_config_v1")

  val commonConfigState = MutableStateFlow(PlayerState())
  val tvConfigState = MutableStateFlow(SettingsState())
  /**
   * awaitInitialized suspends until this is completed.
   */
  val appStartup = CompletableDeferred<Unit>()
  val commonConfig = commonConfigState.asStateFlow()
  val tvConfig = tvConfigState.asStateFlow()

  init {
    scope.launch(block = RepositoryTask(this, events, null, 9))
      .invokeOnCompletion(RepositoryCallback(27, this))
  }

  suspend fun awaitInitialized() {
    appStartup.await()
  }

  suspend fun getLibrarySort(sourceId: String, category: String): SortSetting? {
    val config = appContext.settingsStore.data.first()
    val compositeId = listOf(sourceId, category)
    // Source and category are combined into one JSON-encoded key suffix
    val baseKey = settingsJson.encodeToString(ListSerializer(String.serializer()), compositeId)
    // Each missing or unrecognised field returns null, so a partly stored setting yields null
    // rather than a default.
    val sortField = config[intPreferencesKey("library_sort_by_$baseKey")] ?: return null
    val sort = SortBy.fromId(sortField) ?: return null
    val orderField = config[intPreferencesKey("library_sort_order_$baseKey")] ?: return null
    val order =
      when (orderField) {
        0 -> SortOrder.ASCENDING
        1 -> SortOrder.DESCENDING
        else -> null
      } ?: return null
    return SortSetting(sort, order)
  }

  suspend fun saveLibrarySort(sourceId: String, category: String, kt: SortSetting): Unit {
    val compositeId = listOf(sourceId, category)
    // This must use the same encoding as getLibrarySort, or saved sorts are never found.
    val key = settingsJson.encodeToString(ListSerializer(String.serializer()), compositeId)
    val dataStore = appContext.settingsStore
    dataStore.edit(SortPrefsEdit(key, kt, null, 2))
  }

  suspend fun applyCommonEdit(th: (Any?) -> Any?): Unit {
    appContext.settingsStore.edit(ConfigEdit(this, th, null, 0))
  }

  suspend fun applyTvEdit(th: (Any?) -> Any?): Unit {
    appContext.settingsStore.edit(ConfigEdit(this, th, null, 1))
  }
}

class SourceLoadState(
  val sourceId: String,
  val name: String,
  val entries: LinkedHashMap<Any?, Any?>,
) {
  /**
   * Every source starts in the "loading" status.
   */
  var status: Any? = "loading"
}

class OverlayUiState {
  val shown = mutableStateOf(false)
  val scale = mutableFloatStateOf(1.0f)
  val expanded = mutableStateOf(false)
  val alpha = mutableFloatStateOf(1.0f)
  val focused = mutableStateOf(false)
  val position = mutableStateOf(PackedPosition(PackedPosition.Default))
  val pressed = mutableStateOf(false)
  val tint = mutableStateOf(PackedColor(PackedColor.Default))
}
