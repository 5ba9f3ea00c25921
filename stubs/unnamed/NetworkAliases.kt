// Stands in for OkHttp's HttpUrl, HttpUrl.Builder, Request.Builder, Request, RealCall and its await callbacks, and kotlinx's CancellableContinuationImpl, under the names ActionContinuation.kt reads them by (the stand-ins they point at).
package unnamed

typealias WebAddress = UrlParts
typealias WebAddressBuilder = UrlBuilder
typealias RequestSpec = ql0
typealias OutgoingRequest = ji5
typealias NetworkCall = se5
typealias CallbackResumer = CallbackResume
typealias CallCanceller = CallbackCancel
typealias CancellableResume = oa0

/** Request.Builder's url, which ql0 keeps as k. */
var ql0.url: Any?
    get() = k
    set(value) {
        k = value
    }

/** invokeOnCancellation under the name ActionContinuation.kt calls. */
@Suppress("UNCHECKED_CAST")
fun oa0.onCancel(handler: Any) = u(handler as (Throwable?) -> Unit)

/** getResult under the name ActionContinuation.kt calls. */
fun oa0.result(): Any? = q()
