// Stands in for the JVM names of Compose's State.value accessors (getValue, setValue) as the decompiled Kotlin of the app calls them on its states (d94, nd6 and the collected flows).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The state's value (State.value). */
fun State<*>.getValue(): Any? = value

/** Sets the state's value (MutableState.value = value). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
