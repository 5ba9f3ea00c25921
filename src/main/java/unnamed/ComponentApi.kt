/*
 * Routes component-management requests under /api/v1/components to a ComponentManager and turns
 * the results into JSON objects. handleRequest decodes the path into segments and picks a handler
 * by HTTP method and segment shape. It returns null for paths outside that prefix and throws for
 * unmatched ones. Handlers that act on one component first call getInstalledComponent, which
 * rejects unknown and hidden components with ApiException before the manager is changed. Every
 * response describing a component goes through componentToMap, which adds the home-screen runtime
 * only when asked. Request fields are read with getStringParam, so empty strings count as absent.
 */
package unnamed

import java.net.URLDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class ComponentApi(
    val manager: ComponentManager,
) {
    /**
     * Checks the route patterns in order, and the first match returns. For example, DELETE on
     * /api/v1/components/abc/logs gives segments ["abc", "logs"] and clears that component's log.
     */
    suspend fun handleRequest(method: String, path: String, body: JsonObject): JsonElement? {
        if (!path.startsWith("/api/v1/components")) return null
        // Trimming and filtering drop empty pieces, so both "/api/v1/components" and
        // "/api/v1/components/" give an empty list, and "//a" gives ["a"].
        val segments = path.removePrefix("/api/v1/components").trim('/')
            .split('/')
            .filter(String::isNotEmpty)
            .map {
                // Keep literal '+' characters; URLDecoder would turn them into spaces
                try {
                    URLDecoder.decode(it.replace("+", "%2B"), "UTF-8")
                } catch (e: IllegalArgumentException) {
                    // A segment with a malformed percent escape such as "%zz" is kept undecoded
                    // rather than failing the request.
                    it
                }
            }
        if (method == "GET" && segments.isEmpty()) {
            // Hidden components are left out of the listing, matching getInstalledComponent, which
            // refuses to act on them.
            val components = manager.componentsState.value
                .filterNot { it.hidden }
                .map { componentToMap(it, includeRuntime = true) }
            return buildJsonObject {
                put("components", JsonArray(components))
            }
        }
        if (method == "POST" && segments == listOf("preview")) {
            return previewComponent(body)
        }
        if (method == "POST" && segments.isEmpty()) {
            return installComponent(body)
        }
        if (method == "PUT" && segments.size == 1) {
            return performAction(body, segments[0])
        }
        if (method == "DELETE" && segments.size == 1) {
            // Called only for its checks: an unknown or hidden id throws here, so uninstall is
            // never reached for it.
            getInstalledComponent(segments[0])
            manager.uninstall(segments[0])
            return buildJsonObject {
                put("deleted", true)
            }
        }
        if (method == "PUT" && segments.size == 2 && segments[1] == "home") {
            return setComponentHome(body, segments[0])
        }
        if (method == "GET" && segments.size == 2 && segments[1] == "logs") {
            return getComponentLogs(segments[0])
        }
        if (method == "DELETE" && segments.size == 2 && segments[1] == "logs") {
            getInstalledComponent(segments[0])
            // Logs are keyed by component id, so this clears only that component's entry.
            manager.notifier.removeKey(segments[0])
            return buildJsonObject { put("cleared", true) }
        }
        // Any other combination of method and segments ends here.
        throwError("This endpoint is unavailable", null)
    }

    suspend fun previewComponent(body: JsonObject): JsonObject {
        // Inline code takes precedence over url when both are sent, and the file name defaults to
        // component.js. With neither field, the request fails with a validation error.
        val preview: ComponentPreview = body.getStringParam("code")?.let { content ->
            manager.uploadComponent(body.getStringParam("fileName") ?: "component.js", content)
        } ?: manager.installFromUrl(
            body.getStringParam("url")
                ?: throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Enter a component address or choose a script"), null)
        )
        // The when is used as an expression and must be exhaustive, so these two branches cover
        // every preview result.
        return when (preview) {
            is ComponentResult -> buildJsonObject {
                // Runtime data is left out here because the component comes from a preview.
                put("component", componentToMap(preview.component, includeRuntime = false))
                put("installed", preview.installed)
            }
            is CatalogResult -> buildJsonObject {
                put("catalog", buildJsonObject {
                    put("title", preview.catalog.title)
                    preview.catalog.description?.let { put("description", it) }
                    // The catalog's url in the response is the source reference it was loaded
                    // from.
                    put("url", preview.sourceRef)
                    put("items", JsonArray(preview.catalog.items.map { item ->
                        buildJsonObject {
                            put("id", item.id)
                            put("title", item.title)
                            put("url", item.url)
                        }
                    }))
                })
            }
        }
    }

    suspend fun installComponent(body: JsonObject): JsonObject {
        val code = body.getStringParam("code")
        if (code != null) {
            // The cast requires an upload to produce a single component rather than a catalog.
            val uploaded = manager.uploadComponent(body.getStringParam("fileName") ?: "component.js", code) as ComponentResult
            // Checked before installing, so a candidate that matches a hidden component is refused
            // and nothing is installed.
            checkNotHidden(uploaded.component)
            val component = manager.installComponent(uploaded.component, false)
            return buildJsonObject {
                put("component", componentToMap(component, includeRuntime = true))
            }
        }
        val preview: ComponentPreview = manager.installFromUrl(
            body.getStringParam("url")
                ?: throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Enter a component address or choose a script"), null)
        )
        return when (preview) {
            is ComponentResult -> {
                checkNotHidden(preview.component)
                val component = manager.installComponent(preview.component, false)
                buildJsonObject {
                    put("component", componentToMap(component, includeRuntime = true))
                }
            }

            is CatalogResult -> {
                // Installs the whole catalog from its source reference with an empty two-argument
                // callback. The response reports how many components were installed, along with
                // the skipped and failed values as returned.
                val result = manager.installCatalog(preview.sourceRef) { _, _ -> }
                buildJsonObject {
                    put("installed", result.installed.size)
                    put("skipped", result.skipped)
                    put("failed", result.failed)
                }
            }
        }
    }

    suspend fun performAction(body: JsonObject, id: String): JsonObject {
        // Validates the id before any action, so unknown or hidden components are never restarted,
        // moved or updated.
        getInstalledComponent(id)
        when (val action = body.getStringParam("action")) {
            "enable" -> manager.restartComponent(id, true)
            "disable" -> manager.restartComponent(id, false)
            "show" -> manager.startComponent(id)
            "moveUp" -> manager.reloadComponents(
                ComponentMove(-1, id, manager.getInstalled(id).hidden),
            )
            "moveDown" -> manager.reloadComponents(
                ComponentMove(1, id, manager.getInstalled(id).hidden),
            )
            "update" -> {
                // Local components are refused with UNSUPPORTED before the manager is asked to
                // update them.
                if (getInstalledComponent(id).isLocal) {
                    throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, "A local component cannot be updated"), null)
                }
                manager.updateComponent(id)
            }
            else -> throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Unknown component action: $action"), null)
        }
        return buildJsonObject {
            // The component is looked up again after the action, so the response shows its new
            // state.
            put("component", componentToMap(getInstalledComponent(id), includeRuntime = true))
        }
    }

    /**
     * Null optional fields are omitted rather than written as JSON null, and options and
     * placeholders are omitted when empty. Status is the enum constant's name in lower case.
     */
    fun componentToMap(component: Component, includeRuntime: Boolean): JsonObject {
        val component1 = component
        return buildJsonObject {
            put("id", component1.id)
            put("name", component1.name)
            put("version", component1.version)
            put("author", component1.author)
            put("description", component1.description)
            component1.icon?.let { put("icon", it) }
            put("local", component1.isLocal)
            put("status", component1.status.name.lowercase())
            component1.error?.let { put("error", it) }
            put("showInResources", component1.showInResources)
            put("dataSources", JsonArray(component1.dataSources.map { source ->
                buildJsonObject {
                    put("id", source.id)
                    put("name", source.name)
                    source.description?.let { put("description", it) }
                    // A source flagged as both search and section is reported as "search", because
                    // that check comes first.
                    put("kind", when {
                        source.isSearch -> "search"
                        source.isSection -> "section"
                        else -> "other"
                    })
                    put("params", JsonArray(source.params.map { param ->
                        buildJsonObject {
                            put("name", param.name)
                            put("label", param.label)
                            put("type", param.type.key)
                            put("required", param.required)
                            put("editable", param.isEditable)
                            param.defaultValue?.let { put("defaultValue", it) }
                            param.description?.let { put("description", it) }
                            if (param.options.isNotEmpty()) {
                                put("options", JsonArray(param.options.map { option -> buildJsonObject {
                                    put("value", option.value)
                                    put("label", option.label)
                                } }))
                            }
                            if (param.placeholders.isNotEmpty()) {
                                put("placeholders", JsonArray(param.placeholders.map { placeholder -> buildJsonObject {
                                    put("value", placeholder.value)
                                    put("label", placeholder.label)
                                } }))
                            }
                            param.belongTo?.let { dependency ->
                                put("belongTo", buildJsonObject {
                                    put("paramName", dependency.paramName)
                                    put("values", JsonArray(dependency.values.map { JsonPrimitive(it) }))
                                })
                            }
                        }
                    }))
                }
            }))
            // The "home" object appears only when includeRuntime is true and the manager has a
            // runtime for this id; otherwise the key is missing.
            if (includeRuntime) manager.getRuntime(component1.id)?.also { runtime ->
                put("home", buildJsonObject {
                    put("carousel", buildJsonObject {
                        put("enabled", runtime.carousel.enabled)
                        runtime.carousel.dataSourceId?.let { put("dataSourceId", it) }
                        put("params", runtime.carousel.params)
                    })
                    put("sections", JsonArray(runtime.sections.map { section ->
                        buildJsonObject {
                            put("id", section.id)
                            put("dataSourceId", section.dataSourceId)
                            put("title", section.title)
                            put("params", section.params)
                            // Each section's issue comes from UiUtils.checkSource. Any details
                            // carried by IssueNeedsEdit are reduced to the plain string
                            // "needsEdit".
                            put("issue", when (UiUtils.checkSource(component1, section)) {
                                IssueNone -> "none"
                                IssueSourceMissing -> "sourceMissing"
                                is IssueNeedsEdit -> "needsEdit"
                            })
                        }
                    }))
                    runtime.iconUrl?.let { put("iconUrl", it) }
                })
            }
        }
    }

    /**
     * Throws UNSUPPORTED when no component has this id and FORBIDDEN when it is hidden, so callers
     * can use it purely as a guard.
     */
    fun getInstalledComponent(id: String): Component {
        val component = manager.findComponent(id)
            ?: throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, "Component is not installed"), null)
        if (component.hidden) {
            throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Hidden components can only be managed on TV"), null)
        }
        return component
    }

    fun checkNotHidden(component: Component) {
        if (manager.componentsState.value.any {
                // A hidden installed component blocks the candidate if the ids are equal. For a
                // non-local candidate it also blocks when the bundleIds are equal. For example, a
                // remote candidate with id x and bundle b is refused if a hidden component with id
                // y and bundle b exists, while a local candidate is compared by id only.
                it.hidden && (it.id == component.id || !component.isLocal && it.bundleId == component.bundleId)
            }) {
            throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Hidden components can only be managed on TV"), null)
        }
    }

    suspend fun getComponentLogs(id: String): JsonObject {
        // Called as a guard, so logs of hidden or unknown components are not returned.
        getInstalledComponent(id)
        // The current snapshot of this id's log, not a live view; no entry yet (or logs just
        // cleared) gives an empty list.
        val logs = manager.notifier.logs.map { it[id].orEmpty() }.first()
        return buildJsonObject {
            put("logs", JsonArray(logs.map { entry -> buildJsonObject {
                put("level", entry.level.name.lowercase())
                put("message", entry.message)
                put("time", entry.time)
                entry.dataSourceId?.let { put("dataSourceId", it) }
            } }))
        }
    }

    suspend fun setComponentHome(body: JsonObject, id: String): JsonObject {
        getInstalledComponent(id)
        val current = manager.getRuntime(id)
        // The carousel, sections and icon are all taken from the request body, replacing the
        // previous runtime.
        val parsed = MetadataParser.parseCarousel(body)
        val runtime = parsed.copy(
            iconUrl = if ("iconUrl" in body) parsed.iconUrl else current?.iconUrl,
        )
        manager.activate(id, runtime)
        return buildJsonObject {
            // The component is re-read after activation, so the returned "home" reflects the
            // runtime just stored.
            put("component", componentToMap(getInstalledComponent(id), includeRuntime = true))
        }
    }

    companion object {
        /** Returns the string value under [key], or null when it is missing, JSON null, not a primitive or empty. */
        @JvmStatic
        fun JsonObject.getStringParam(key: String): String? =
            (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }
    }
}
