// Stands in for Compose's Alignment.Horizontal under the obfuscated name ml: the horizontal alignment stand-in qz (BiasAlignment.Horizontal).
package unnamed

typealias ml = qz
