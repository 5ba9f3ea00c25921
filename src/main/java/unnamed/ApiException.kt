package unnamed

/** A failed service call with the details screens show: ApiErrorException, as Kotlin callers name it. */
typealias ApiException = ApiErrorException
