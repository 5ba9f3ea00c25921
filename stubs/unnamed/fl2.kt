// Stands in for Compose's LazyLayoutMeasurePolicy holder of a lazy list under the obfuscated name fl2: it hands the list's layout the current item provider (provider).
package unnamed

class fl2(@JvmField val provider: () -> Any?)
