// Stands in for Kotlin's MapBuilder (buildMap's builder) under the obfuscated name iu3: get, put, and b (build) giving the map.
package unnamed

class iu3 : LinkedHashMap<Any?, Any?>() {
    fun b(): Map<Any?, Any?> = this
}
