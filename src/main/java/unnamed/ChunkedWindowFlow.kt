/*
 * Produces sliding windows over an iterator inside a generator, using one of two strategies
 * depending on whether windows overlap. When step is at least size, a flat list fills up and the
 * elements between windows are skipped. Otherwise a ring buffer holds the current window. The ring
 * grows on demand up to size and moves on by step after each yield.
 */
package unnamed

/**
 * Generator block that yields windows of [size] elements taken from [iterator], a new window
 * starting every [step] elements; trailing partial windows are yielded as well.
 */
fun <T> windowedChunks(size: Int, step: Int, iterator: Iterator<T>): suspend WindowScope<List<T>>.() -> Unit = {
    val initialCapacity = if (size <= 1024) size else 1024
    val gap = step - size
    if (gap >= 0) {
        var buffer = ArrayList<T>(initialCapacity)
        var skip = 0
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (skip > 0) {
                skip--
                continue
            }
            buffer.add(element)
            if (buffer.size == size) {
                yieldValue(buffer)
                buffer = ArrayList(size)
                // Example: size 2 and step 3 over 1..7 yields [1, 2], skips 3, yields [4, 5] and
                // skips 6; the trailing [7] is yielded after the loop.
                skip = gap
            }
        }
        if (buffer.isNotEmpty()) {
            yieldValue(buffer)
        }
    } else {
        // Overlapping windows are kept in a growing ring buffer
        var ring = CircularList<T>(0, arrayOfNulls<Any?>(initialCapacity))
        while (iterator.hasNext()) {
            val capacity = ring.capacity
            val slots = ring.buffer
            val element = iterator.next()
            if (ring.size == capacity) {
                error("ring buffer is full")
            }
            val count = ring.filled
            slots[(ring.startIndex + count) % capacity] = element
            ring.filled = count + 1
            if (ring.size == capacity) {
                if (ring.filled < size) {
                    // Grow by half, but never beyond the window size
                    var newCapacity = capacity + (capacity shr 1) + 1
                    if (newCapacity > size) {
                        newCapacity = size
                    }
                    // Growth happens only when size exceeds the initial 1024 slots; for size 2000
                    // the ring goes 1024, 1537, then 2000 (capped). A ring starting at index 0 is
                    // copied as is, and any other ring is laid out through toArray.
                    val grown = if (ring.startIndex == 0) {
                        slots.copyOf(newCapacity)
                    } else {
                        ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    ring = CircularList(ring.filled, grown)
                    continue
                }
                // A copy is yielded because the ring keeps changing after this point.
                yieldValue(ArrayList(ring))
                ring.dropFirst(step)
            }
        }
        while (ring.filled > step) {
            yieldValue(ArrayList(ring))
            ring.dropFirst(step)
        }
        if (!ring.isEmpty()) {
            // The last partial window is handed over without copying, since nothing touches the
            // ring afterwards.
            yieldValue(ring)
        }
    }
}
