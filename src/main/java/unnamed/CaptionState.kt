package unnamed

/** Whether one of the form's long operations (a Plex sign-in step) is running. */
data class CaptionState(val inProgress: Boolean = false)
