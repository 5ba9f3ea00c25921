package unnamed

/** The rows DetailKeys.buildSourceRows makes, in the order the sources list shows them. */
class SourceRows(private val rows: List<SourceRow>) {
    fun rows(): List<SourceRow> = rows
}
