package unnamed

/** The open sheet's effect (kind 23): while it stays open nothing happens; when it leaves, the view model saves the sheet open then. */
class SheetDismissLambdas(private val kind: Int, private val activeSheet: d94, private val viewModel: DetailSourcesViewModel) : th2 {
    override fun a(p1: Any?): Any? = object : DisposeHandle {
        override fun dispose() {
            viewModel.saveSheet(activeSheet.value as String?)
        }
    }
}
