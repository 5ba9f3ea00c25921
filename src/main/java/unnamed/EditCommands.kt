package unnamed

// The edit commands an input method sends to a text field (Compose's EditCommand), as the edit
// session applies them to its buffer and logs them (ActionHandler kind 3): commit text, set the
// composing text, delete around the cursor (in chars or code points), set the selection, delete all.

/** Where the cursor goes after text put at [start, end): after it by newCursorPosition - 1, or before it by -newCursorPosition. */
private fun EditBuffer.placeCursor(start: Int, end: Int, newCursorPosition: Int) {
    val cursor = if (newCursorPosition > 0) end + newCursorPosition - 1 else start + newCursorPosition
    setCursor(cursor.coerceIn(0, length()))
}

/** Replaces the composition (or else the selection) with text, and returns where the text starts. */
private fun EditBuffer.putText(text: String): Int {
    val start: Int
    if (hasComposition()) {
        start = compositionStart
        replace(compositionStart, compositionEnd, text)
    } else {
        start = selectionStart
        replace(selectionStart, selectionEnd, text)
    }
    return start
}

class CommitTextEdit(@JvmField val a: LinkedText, @JvmField val b: Int) : TextEditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val start = buffer.putText(a.text)
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
        buffer.placeCursor(start, start + a.text.length, b)
    }

    override fun toString() = "CommitTextCommand(text='${a.text}', newCursorPosition=$b)"
}

class SetComposingTextCommand2(@JvmField val a: LinkedText, @JvmField val b: Int) : TextEditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val start = buffer.putText(a.text)
        if (a.text.isNotEmpty()) buffer.setComposition(start, start + a.text.length)
        buffer.placeCursor(start, start + a.text.length, b)
    }

    override fun toString() = "SetComposingTextCommand(text='${a.text}', newCursorPosition=$b)"
}

class DeleteSurroundingTextCommand(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int) : TextEditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val afterEnd = (buffer.selectionEnd + lengthAfterCursor).coerceAtMost(buffer.length())
        buffer.delete(buffer.selectionEnd, afterEnd)
        val beforeStart = (buffer.selectionStart - lengthBeforeCursor).coerceAtLeast(0)
        buffer.delete(beforeStart, buffer.selectionStart)
    }

    override fun toString() = "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class DeleteSurroundingCodePointsCommand(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int) : TextEditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val text = buffer.text.toString()
        var before = buffer.selectionStart
        repeat(lengthBeforeCursor) { if (before > 0) before = text.offsetByCodePoints(before, -1) }
        var after = buffer.selectionEnd
        repeat(lengthAfterCursor) { if (after < text.length) after = text.offsetByCodePoints(after, 1) }
        buffer.delete(buffer.selectionEnd, after)
        buffer.delete(before, buffer.selectionStart)
    }

    override fun toString() = "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class SetSelectionCommand(@JvmField val start: Int, @JvmField val end: Int) : TextEditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val s = start.coerceIn(0, buffer.length())
        val e = end.coerceIn(0, buffer.length())
        if (s < e) buffer.setSelection(s, e) else buffer.setSelection(e, s)
    }

    override fun toString() = "SetSelectionCommand(start=$start, end=$end)"
}

class DeleteAllCommand : TextEditCommand {
    override fun applyTo(buffer: EditBuffer) {
        buffer.replace(0, buffer.length(), "")
    }

    override fun toString() = "DeleteAllCommand()"
}

/** The edit session of a text field (Compose's EditProcessor): the buffer its commands are applied to. */
class EditSession(@JvmField val buffer: EditBuffer)
