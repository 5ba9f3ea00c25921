// Stands in for Compose's MutableIntState under the obfuscated name ld3.
package unnamed

interface ld3 : androidx.compose.runtime.MutableIntState
