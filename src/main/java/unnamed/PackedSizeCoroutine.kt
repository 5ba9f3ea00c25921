package unnamed

/**
 * The low-half mask stops a sign-extended h from overwriting the bits of w.
 */
internal suspend fun PackedSizeOwner.applyPackedSize(w: Float, h: Float) {
    // Both floats are packed into one long: w in the high 32 bits, h in the low 32 bits.
    SuspendUtils.measureElapsed(
        sink,
        (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL),
    )
}
