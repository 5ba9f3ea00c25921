package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * A JavaScript plug-in component as its metadata describes it: its data sources, its script and
 * its state; metadata keeps the keys of its metadata beyond these.
 */
data class Component(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val author: String,
    @JvmField val url: String,
    @JvmField val version: String,
    @JvmField val dataSources: List<DataSourceInfo>,
    @JvmField val code: String,
    @JvmField val status: ComponentStatus,
    @JvmField val isBuiltin: Boolean,
    @JvmField val minAppVersion: String?,
    @JvmField val lastUpdatedAt: Long?,
    @JvmField val errorMessage: String?,
    @JvmField val site: String?,
    @JvmField val icon: String?,
    @JvmField val usesWidgetMetadata: Boolean,
    @JvmField val showInResources: Boolean,
    @JvmField val isHidden: Boolean,
    @JvmField val metadata: JsonObject,
) {
    /** Where the script was fetched from; an upload from the phone has a file: address. */
    val sourceUrl: String get() = url

    /** Components installed from the same address are one bundle. */
    val bundleId: String get() = url

    val error: String? get() = errorMessage

    val hidden: Boolean get() = isHidden

    /** Built into the app: the installed list leaves it out and a catalog does not replace it. */
    val installed: Boolean get() = isBuiltin

    /** Uploaded from the phone, so there is no address to update it from. */
    val isLocal: Boolean get() = url.startsWith("file:")

    val local: Boolean get() = isLocal

    /**
     * Uninstalling removes a component from the list (ComponentManager.uninstall), so a listed
     * component is never deleted.
     */
    val isDeleted: Boolean get() = false

    fun findDataSource(id: String?): DataSourceInfo? = dataSources.firstOrNull { it.id == id }

    /** The data source a section's settings belong to. */
    fun configFor(id: String?): DataSourceInfo? = findDataSource(id)

    /** Where the component comes from: its site, else its address. */
    val source: String get() = site ?: url

    fun findSource(id: String?): DataSourceInfo? = findDataSource(id)

    fun dataSource(id: String?): DataSourceInfo? = findDataSource(id)
}

/** Whether a component's data sources may be loaded. */
enum class ComponentStatus {
    ENABLED,
    DISABLED,
    ERROR,
}

/**
 * One data source of a component: the script function it calls, its parameters (ParamInfo), how
 * long results stay cached (seconds), its type ("search", "section" or another) and how a call is
 * bounded.
 */
data class DataSourceInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val methodName: String,
    @JvmField val description: String?,
    @JvmField val cacheDuration: Int,
    @JvmField val parameters: List<*>,
    @JvmField val type: String?,
    @JvmField val timeoutSeconds: Int,
    @JvmField val retryCount: Int,
) {
    val params: List<ParamInfo> get() = parameters.filterIsInstance<ParamInfo>()

    /** How long results stay cached, in seconds (0: not cached). */
    val cacheTtlSeconds: Int get() = cacheDuration

    /** The script function it calls, as RemoteSyncJob names it. */
    val config: String get() = methodName

    /** How long one call may run, in seconds, as RemoteSyncJob passes it to ComponentRunner.loadDetail. */
    val parser: Int get() = timeoutSeconds

    /** Its name, as a section's summary shows it. */
    val title: String get() = name

    /** What the data source is for: its type ("search", "section", "stream"...). */
    val role: String? get() = type

    fun supportsSearch(): Boolean = isSearch

    val isSearch: Boolean get() = type == "search"

    /** It names a script function to call; without one nothing can be loaded from it. */
    fun isAvailable(): Boolean = methodName.isNotBlank()

    val isSection: Boolean get() = type == "section"
}

/** A component's data source, as a section's settings name it. */
typealias ComponentConfig = DataSourceInfo
