/*
 * Emits a LongBitSet's values to a collector: each extraWords entry as is, then offset plus the
 * index of every set bit, with bitsLow covering 0–63 and bitsHigh 64–127.
 */
package unnamed

class BitsetCollector(private val bitSet: LongBitSet) {
    suspend operator fun invoke(collector: Collector2<Long>) {
        val bitsHigh = bitSet.bitsHigh
        val offset = bitSet.offset
        val bitsLow = bitSet.bitsLow
        
        bitSet.extraWords?.let { words ->
            for (word in words) {
                collector.yieldValue(word)
            }
        }

        var i = 0
        while (i < 64) {
            if ((bitsLow and (1L shl i)) != 0L) {
                collector.yieldValue(offset + i.toLong())
            }
            i++
        }

        var j = 0
        while (j < 64) {
            if ((bitsHigh and (1L shl j)) != 0L) {
                // Example: offset 10 with bit 2 of bitsHigh set yields 10 + 64 + 2 = 76.
                collector.yieldValue(offset + 64 + j.toLong())
            }
            j++
        }
    }
}
