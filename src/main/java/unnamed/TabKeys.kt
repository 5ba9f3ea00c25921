package unnamed

/** The tabs of a library's list (MediaListScreen): its media, its genres and, where the server has them, its folders. */
enum class TabKeys { MEDIA, GENRES, FOLDERS }
