package unnamed

/** The AI services settings (stored as JSON under "ai_services_v1"); empty until loaded. */
data class AiServicesState(@JvmField val json: String? = null)
