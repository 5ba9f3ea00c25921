// Stands in for Compose's LayoutNode under the name UiNode (see PlaybackNode).
package unnamed

typealias UiNode = PlaybackNode
