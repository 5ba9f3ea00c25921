// Stands in for Compose's ProduceStateScope under the obfuscated name fa5: the state produceState fills (setValue) in the scope of its producer.
package unnamed

interface fa5 : d94, kotlinx.coroutines.CoroutineScope
