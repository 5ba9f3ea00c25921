// Stands in for kotlinx.serialization's KSerializer under the obfuscated name r73 (a serializer of any type).
package unnamed

typealias r73 = kotlinx.serialization.KSerializer<*>
