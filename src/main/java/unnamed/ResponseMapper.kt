/*
 * Waits for cf to load the request; an error without an image yields an error state with a null
 * painter.
 */
package unnamed

/**
 * Turns the result of loading [ImageRequest] into a success or error state,
 * converting the loaded image (if any) with the request's context.
 */
object ResponseMapper {
    suspend fun mapResponse(cf: ChannelInfo, n: ImageRequest): Any {
        val result = cf.load(n)
        return when (result) {
            is LoadedResult -> SuccessState(createPainter(result.image, n.context, 1), result)
            is ErrorResult -> ActionEvent(result.image?.let { createPainter(it, n.context, 1) }, result)
        }
    }
}
