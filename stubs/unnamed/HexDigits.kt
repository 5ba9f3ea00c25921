// Stands in for the Kotlin stdlib's hex-format table: for each byte value, its two lower-case hex characters (high one in bits 8..15).
package unnamed

object HexDigits {
    @JvmField
    val byteToHexChars: IntArray = IntArray(256) { ("0123456789abcdef"[it shr 4].code shl 8) or "0123456789abcdef"[it and 15].code }
}
