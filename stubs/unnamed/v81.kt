// Stands in for Coil's Decoder under the obfuscated name v81: decodes the bytes it was made for into an image.
package unnamed

interface v81 : StageHandler {
    /** The decoded image, or null when these bytes are not for this decoder. */
    suspend fun decode(): DecodeResult?
}
