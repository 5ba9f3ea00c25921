// Stands in for Compose's DelegatingNode under the name DelegatingModifierNode (see wd1).
package unnamed

typealias DelegatingModifierNode = wd1
