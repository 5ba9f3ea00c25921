// Stands in for OkHttp's HttpMethod rules under the name HttpMethods: the methods whose requests carry a body.
package unnamed

object HttpMethods {
    @JvmField
    val withBody: Set<String> = setOf("POST", "PUT", "PATCH", "PROPPATCH", "REPORT")
}
