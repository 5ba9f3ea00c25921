// Stands in for Compose's SnapshotStateKt.mutableStateOf under the name States (see ComposeHelpers2.mutableStateOf).
package unnamed

object States {
    @JvmStatic
    fun mutableStateOf(value: Any?): SnapshotMutableState = ComposeHelpers2.mutableStateOf(value)
}
