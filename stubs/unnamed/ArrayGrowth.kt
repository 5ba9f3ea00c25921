// Stands in for Guava's ImmutableCollection.Builder.expandedCapacity under the name ArrayGrowth.
package unnamed

object ArrayGrowth {
    /** The capacity to grow an array of oldCapacity to so that it holds minCapacity: at least 1.5 times as large. */
    @JvmStatic
    fun expanded(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than MAX_VALUE elements" }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }
}
