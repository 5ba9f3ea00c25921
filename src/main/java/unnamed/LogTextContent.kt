package unnamed

/** The text of LogScreen's scrolling log pane (kind 0): the log as its dialog formatted it, in the small body style. */
class LogTextContent(private val text: String, private val kind: Int) : TriFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        NoteTextKt.b(text, null, 0L, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null,
            (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).bodySmall, composer, 0, 0, 65534)
        return kotlin.Unit
    }
}
