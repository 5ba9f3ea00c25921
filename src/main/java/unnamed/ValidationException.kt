package unnamed

/**
 * A resource that fails validation (validateResource in ResourceRules.kt): ApiErrorException under
 * the name the backup restore catches it by; its error.message is the text shown to the user.
 */
typealias ValidationException = ApiErrorException
