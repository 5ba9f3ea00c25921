package unnamed

/** One badge image that could not be loaded: its id, the name it shows under and why it failed. */
class ImageFailure(
    @JvmField val imageId: String,
    @JvmField val poster: String,
    @JvmField val error: String,
) {
    override fun equals(other: Any?): Boolean =
        other is ImageFailure && imageId == other.imageId && poster == other.poster && error == other.error

    override fun hashCode(): Int = (imageId.hashCode() * 31 + poster.hashCode()) * 31 + error.hashCode()

    override fun toString(): String = "ImageFailure(imageId=$imageId, poster=$poster, error=$error)"
}
