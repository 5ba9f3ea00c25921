// Stands in for Compose's marquee modifier node (MarqueeModifierNode) under the obfuscated name yu3, as its endless animation (ContinuationTask kind 8) reads it: H the offset animatable, y the pause between passes (ms), z the speed (dp per second).
package unnamed

abstract class yu3(
    @JvmField val H: vh,
    @JvmField var y: Int,
    @JvmField var z: Float,
) : s34()
