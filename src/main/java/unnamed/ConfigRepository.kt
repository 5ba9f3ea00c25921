package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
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

  val commonConfigState = MutableStateFlow(SettingsBundle())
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

  suspend fun getLibrarySort(sourceId: String, category: String): SortSettings? {
    val config = appContext.settingsStore.data.first()
    val compositeId = listOf(sourceId, category)
    // Source and category are combined into one JSON-encoded key suffix
    val baseKey = AppServices.json.encodeToString(ListSerializer(String.serializer()), compositeId)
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
    return SortSettings(sort, order)
  }

  suspend fun saveLibrarySort(sourceId: String, category: String, kt: SortSettings): Unit {
    val compositeId = listOf(sourceId, category)
    // This must use the same encoding as getLibrarySort, or saved sorts are never found.
    val key = AppServices.json.encodeToString(ListSerializer(String.serializer()), compositeId)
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
  val position = mutableStateOf(ElapsedResult(ElapsedResult.Zero))
  val pressed = mutableStateOf(false)
  val tint = mutableStateOf(PackedColor(PackedColor.Default))
}

/**
 * The repository's callbacks, one per kind. Kind 27 ends the repository's loading job: a failure
 * before the first load also fails awaitInitialized, so no caller waits forever. Any other kind
 * hands a failure of loading or decoding the stored settings to target, a (Throwable) -> Unit.
 */
class RepositoryCallback(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    if (cause == null) {
      return
    }
    if (kind == 27) {
      (target as ConfigRepository).appStartup.completeExceptionally(cause)
    } else {
      @Suppress("UNCHECKED_CAST")
      (target as (Throwable) -> Unit)(cause)
    }
  }
}

/**
 * Keeps the two config states equal to what the settings store holds: each stored change is
 * decoded (a value that fails to decode is reported to events and the state keeps its value), and
 * the first one completes the repository's startup.
 */
private class RepositoryTask(
  private val repository: ConfigRepository,
  private val events: RepositoryCallback,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repository.appContext.settingsStore.data.collect { prefs ->
      try {
        repository.commonConfigState.value = prefs[repository.commonConfigStore].parseSettings()
      } catch (e: Exception) {
        events(e)
      }
      try {
        repository.tvConfigState.value = prefs[repository.tvConfigStore]
          ?.let { AppServices.json.decodeFromString(SettingsState.serializer(), it) as SettingsState }
          ?: SettingsState()
      } catch (e: Exception) {
        events(e)
      }
      repository.appStartup.complete(Unit)
    }
  }
}

/**
 * An edit of the stored common config (kind 0) or TV config (kind 1): transform gets the stored
 * value, or the defaults, and what it returns is stored.
 */
private class ConfigEdit(
  private val repository: ConfigRepository,
  private val transform: (Any?) -> Any?,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
  private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(prefs: MutablePreferences) {
    val json = AppServices.json
    if (kind == 0) {
      val updated = transform(prefs[repository.commonConfigStore].parseSettings()) as SettingsBundle
      prefs[repository.commonConfigStore] = json.encodeToString(SettingsBundle.serializer(), updated)
    } else {
      val current = prefs[repository.tvConfigStore]
        ?.let { json.decodeFromString(SettingsState.serializer(), it) as SettingsState }
        ?: SettingsState()
      val updated = transform(current) as SettingsState
      prefs[repository.tvConfigStore] = json.encodeToString(SettingsState.serializer(), updated)
    }
  }
}

/**
 * Stores a library's sort under its key: the field as its code and the order as 0 for ascending,
 * 1 for descending, the form getLibrarySort reads.
 */
private class SortPrefsEdit(
  private val key: String,
  private val sort: SortSettings,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
  private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(prefs: MutablePreferences) {
    prefs[intPreferencesKey("library_sort_by_$key")] = SortCodes.sortByCodes[sort.sortBy] as Int
    prefs[intPreferencesKey("library_sort_order_$key")] = if (sort.sortOrder == SortOrder.ASCENDING) 0 else 1
  }
}

