// Stands in for Compose's LazyLayoutItemAnimation under the name ScrubController: the placement and appearance animation of a lazy list's item (PlayerUiUtils.emptyTracks is its empty array); the compact core animates no item placement, so it holds no animation.
package unnamed

class ScrubController
