package unnamed

/** Whether an element of a sheet may take focus: while its sheet is the open one (no sheet id: while no sheet is open). */
class SheetFocusLambdas(private val activeSheet: d94, private val sheetId: String?) : rh2 {
    override fun b(): Any? = activeSheet.value as String? == sheetId
}
