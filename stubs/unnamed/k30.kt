// Stands in for Compose's BringIntoViewSpec under the obfuscated name k30 (ItemArrangement is the class).
package unnamed

typealias k30 = ItemArrangement
