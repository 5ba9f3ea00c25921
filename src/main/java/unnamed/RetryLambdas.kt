package unnamed

/** A section's retry (kind 7): the view model loads the section again. */
class RetryLambdas(private val kind: Int, private val viewModel: DetailSourcesViewModel, private val sectionKey: String) : rh2 {
    override fun b(): Any? {
        viewModel.retrySection(sectionKey)
        return Unit
    }
}
