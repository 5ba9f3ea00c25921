// Stands in for Compose's MutatePriority under the obfuscated name i94 (DispatcherSet is the class).
package unnamed

typealias i94 = DispatcherSet
