// Stands in for kotlinx.coroutines.flow.StateFlow under the obfuscated name e94.
package unnamed

typealias e94 = kotlinx.coroutines.flow.StateFlow<Any?>
