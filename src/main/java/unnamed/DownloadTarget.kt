package unnamed

/** The value written under a player setting's key (JsonValues.of of the new value). */
typealias DownloadTarget = kotlinx.serialization.json.JsonElement
