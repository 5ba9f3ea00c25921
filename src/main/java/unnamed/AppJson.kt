package unnamed

import kotlinx.serialization.json.Json

/** The app's JSON codec under the name repositories use: AppServices.json. */
val appJson: Json get() = AppServices.json
