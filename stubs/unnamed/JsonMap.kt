// Stands in for kotlinx.serialization's JsonObject under the app's renamed name JsonMap.
package unnamed

typealias JsonMap = kotlinx.serialization.json.JsonObject
