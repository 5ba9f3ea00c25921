package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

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
    @JvmField val sourceUrl: String = url

    // What the metadata adds (read as fields by SuspendActionContinuation label 15, the add-or-replace
    // of an installed component): its shown name, tags, icon, state, settings and signature.
    @JvmField val displayName: String = metaString("displayName") ?: name

    @JvmField val tags: List<String> = (metadata["tags"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()

    @JvmField val iconUrl: String? = icon

    @JvmField val builtIn: Boolean = isBuiltin

    @JvmField val enabledState: ComponentStatus = status

    @JvmField val settings: JsonObject = metadata["settings"] as? JsonObject ?: JsonObject(emptyMap())

    @JvmField val checksum: String? = metaString("checksum")

    @JvmField val signature: String? = metaString("signature")

    @JvmField val verified: Boolean = (metadata["verified"] as? JsonPrimitive)?.booleanOrNull ?: false

    private fun metaString(key: String): String? = (metadata[key] as? JsonPrimitive)?.contentOrNull

    /** An id of its own, not the address it was installed from. */
    fun hasCustomId(): Boolean = id.isNotBlank() && id != url

    /** Components installed from the same address are one bundle. */
    val bundleId: String get() = url

    /** The data source with this id (the home-section editor's chosen source), or null. */
    fun find(id: String): DataSourceInfo? = dataSources.firstOrNull { it.id == id }

    val error: String? get() = errorMessage

    @JvmField val hidden: Boolean = isHidden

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

    companion object {
        /**
         * As compiled callers copy it (SuspendActionContinuation label 15): a value whose bit is set
         * in keep stays the component's (1 name, 2 displayName, 3 version, 4 sourceUrl,
         * 5 description, 6 tags, 7 iconUrl, 8 status, 10 settings, 11 lastUpdatedAt, 12 checksum,
         * 13 signature, 14 verified, 16 builtIn); the metadata values go into its metadata.
         */
        @JvmStatic
        fun copy(
            component: Component, name: String?, displayName: String?, version: String?, sourceUrl: String?,
            description: String?, tags: List<*>?, iconUrl: String?, status: ComponentStatus?, settings: JsonObject?,
            lastUpdatedAt: Long?, checksum: String?, signature: String?, verified: Boolean, builtIn: Boolean, keep: Int,
        ): Component {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            val metadata = LinkedHashMap<String, JsonElement>(component.metadata)
            if (!kept(2)) metadata["displayName"] = JsonPrimitive(displayName ?: component.name)
            if (!kept(6)) metadata["tags"] = JsonArray((tags ?: emptyList<Any?>()).map { JsonPrimitive(it?.toString()) })
            if (!kept(10)) metadata["settings"] = settings ?: JsonObject(emptyMap())
            if (!kept(12)) metadata["checksum"] = JsonPrimitive(checksum)
            if (!kept(13)) metadata["signature"] = JsonPrimitive(signature)
            if (!kept(14)) metadata["verified"] = JsonPrimitive(verified)
            return component.copy(
                name = if (kept(1)) component.name else name ?: component.name,
                version = if (kept(3)) component.version else version ?: component.version,
                url = if (kept(4)) component.url else sourceUrl ?: component.url,
                description = if (kept(5)) component.description else description ?: component.description,
                icon = if (kept(7)) component.icon else iconUrl,
                status = if (kept(8)) component.status else status ?: component.status,
                lastUpdatedAt = if (kept(11)) component.lastUpdatedAt else lastUpdatedAt,
                isBuiltin = if (kept(16)) component.isBuiltin else builtIn,
                metadata = JsonObject(metadata),
            )
        }
    }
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
