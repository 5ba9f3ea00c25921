package unnamed

/**
 * The document picker the screens open (a font file for the subtitle settings): openDocument is a
 * Callback1 that takes the MIME types to offer. The activity provides one; without it nothing opens.
 */
object DocumentLocals {
    @JvmField
    val openDocument = LocalProvider { Callback1 { Unit } }
}
