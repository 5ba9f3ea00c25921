// Stands in for kotlinx.serialization's MissingFieldException(missingFields, serialName) constructor under the obfuscated name m34 (serial name first).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException

@OptIn(InternalSerializationApi::class)
fun m34(serialName: String, missingFields: List<*>): MissingFieldException =
    MissingFieldException(missingFields.map { it.toString() }, serialName)
