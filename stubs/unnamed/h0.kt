// Stands in for OkHttp's FaultHidingSink failure callback under the obfuscated name h0 (a: told of the IOException a write or flush hid).
package unnamed

fun interface h0 {
    fun a(e: java.io.IOException)
}
