package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** How a component parameter's input is typed (MetadataParser maps the metadata's "type" to it). */
enum class ParamType(
    /** The metadata's name of the type (what MetadataParser writes back). */
    @JvmField val key: String,
) {
    STRING("string"),
    NUMBER("number"),
    ENUM("enum"),
    BOOLEAN("boolean"),
    OFFSET("offset"),
    COUNT("count"),
    PAGE("page"),
    LANGUAGE("language"),
    CONSTANT("constant"),
}

/** A parameter shown only while the parameter named key holds one of values (any non-empty value when values is empty). */
class PlaceholderInfo(@JvmField val key: String, @JvmField val values: List<String>) {
    /** MetadataParser's name of the key. */
    @JvmField val paramName: String = key
}

/**
 * One parameter of a component's data source, as its metadata declares it: name (key), label,
 * type, whether it is required, its default, its enum options and placeholders, when it is shown,
 * and a description.
 */
class ParamInfo(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val type: ParamType,
    @JvmField val required: Boolean,
    @JvmField val defaultValue: JsonElement?,
    @JvmField val options: List<WidgetParamOption>,
    @JvmField val placeholders: List<WidgetParamOption>,
    @JvmField val visibleWhen: PlaceholderInfo?,
    @JvmField val description: String?,
) {
    @JvmField val name: String = key

    /** The values an enum parameter allows; empty for a free-text one. */
    @JvmField val allowedValues: List<*> = options

    /** MetadataParser's name of the options. */
    @JvmField val enumOptions: List<*> = options

    /** MetadataParser's name of visibleWhen. */
    @JvmField val belongTo: PlaceholderInfo? = visibleWhen

    /** The home-section editor's names (ContentLambda kind 0): the field key, the hint under the input, the values offered. */
    @JvmField val id: String = key
    @JvmField val hint: String? = description
    @JvmField val suggestions: List<WidgetParamOption> = placeholders

    /** Set by the user: the app fills the paging parameters (page, offset, count), and a constant is fixed. */
    fun isEnabled(): Boolean =
        type != ParamType.PAGE && type != ParamType.OFFSET && type != ParamType.COUNT && type != ParamType.CONSTANT

    /** isEnabled, as the phone assistant's component API names it. */
    val isEditable: Boolean get() = isEnabled()

    /** The main parameter of its data source: a required one. */
    val isPrimary: Boolean get() = required

    /** Shown in a data source's summary: a parameter the user sets (isEnabled). */
    fun isVisible(): Boolean = isEnabled()

    /** The type, as the summary reads it. */
    val kind: ParamType get() = type

    /** The enum options' values and labels, in order. */
    val optionValues: List<String> get() = options.map { it.value }
    val optionLabels: List<String?> get() = options.map { it.label }
}

/** ParamType as the data source summary names it. */
typealias ParamKind = ParamType

/** An enum option paired with its label (null when it has none), as resolveOptionLabel reads them. */
data class OptionLabel(@JvmField val value: String, @JvmField val label: String?)

/** The arguments built from a form, and the labels of required fields left empty. */
class FormValues(@JvmField val values: JsonObject, @JvmField val missing: List<String>)

/** A JSON value as a form shows it: a primitive's content (strings unquoted), anything else as JSON text. */
fun jsonElementText(element: JsonElement): String =
    if (element is JsonPrimitive) element.content else element.toString()
