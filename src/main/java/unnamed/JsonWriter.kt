/*
 * Wraps one untyped target whose role depends on the constructor: a SparseBooleanArray filled by
 * add and closed by build, an s10 char buffer appended to by the print methods, or a qw5 read by
 * the B0 and o0 overrides. The shared active flag gates B0 and o0 for qw5, and for the array is
 * raised by build and cleared by nextItem. Each print method calls q with the write position and
 * the count of chars it is about to store, then writes at l.
 */
package unnamed

import android.util.SparseBooleanArray

class JsonWriter : vc4 {
    constructor() {
        this.target = SparseBooleanArray()
    }

    /**
     * Returns i87(0) while inactive; otherwise the amount comes from scroll.a(available) unless
     * scroll.i is set, and is then combined with available through i87.d.
     */
    override suspend fun B0(
        consumed: Long,
        available: Long,
    ): i87 {
        var remaining = 0L
        if (this.active) {
            val scroll = this.target as qw5
            if (!scroll.i) {
                remaining = scroll.a(available).a
            }
            remaining = i87.d(available, remaining)
        }
        return i87(remaining)
    }

    constructor(s: s10) {
        this.target = s
        this.active = true
    }

    constructor(s: String, active: Boolean) {
        this.active = active
        this.target = s
    }

    constructor(unused: Int)

    fun add(flag: Int) {
        id5.C(!this.active)
        (this.target as SparseBooleanArray).append(flag, true)
    }

    fun build(): sa2 {
        id5.C(!this.active)
        // Raising active means an add after build passes true to id5.C; nextItem lowers it again.
        this.active = true
        return sa2(this.target as SparseBooleanArray)
    }

    fun nextItem() {
        this.active = false
    }

    fun print(value: Byte) {
        (this.target as s10).B(value.toLong().toString())
    }

    fun print(value: Char) {
        val writer = this.target as s10
        writer.q(writer.l, 1)
        (writer.m as CharArray)[writer.l++] = value
    }

    fun print(value: Int) {
        (this.target as s10).B(value.toLong().toString())
    }

    fun print(value: Long) {
        (this.target as s10).B(value.toString())
    }

    fun print(value: Short) {
        (this.target as s10).B(value.toLong().toString())
    }

    fun printQuoted(from: String) {
        val writer = this.target as s10
        // Room for the text plus both quotes is requested up front, so the fast path writes its
        // closing quote without another q call.
        writer.q(writer.l, from.length + 2)
        val buffer = writer.m as CharArray
        val quoteAt = writer.l
        val start = quoteAt + 1
        buffer[quoteAt] = '"'
        val length = from.length
        from.toCharArray(buffer, start, 0, length)
        val end = length + start
        // Fast path: the copied text is kept as-is unless a character needs escaping.
        for (i in start until end) {
            val ch = buffer[i]
            val markers = df6.b
            // The first char with a nonzero df6.b marker switches to the slow path, which rewrites
            // from that char onward out of the source string, since an escape can be longer than
            // the char it replaces.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                var position = i
                for (index in i - start until from.length) {
                    writer.q(position, 2)
                    val c = from[index]
                    val escapeMarkers = df6.b
                    if (c.code < escapeMarkers.size) {
                        val marker = escapeMarkers[c.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means df6.a holds a replacement string for the char; any
                            // other nonzero marker is written as a backslash followed by the
                            // marker value as a char.
                            if (marker.toInt() == 1) {
                                val escaped = df6.a[c.code]!!
                                writer.q(position, escaped.length)
                                escaped.toCharArray(writer.m as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.l = position
                                continue
                            }
                            val chars = writer.m as CharArray
                            chars[position] = '\\'
                            chars[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.l = position
                            continue
                        }
                    }
                    (writer.m as CharArray)[position++] = c
                }
                writer.q(position, 1)
                (writer.m as CharArray)[position] = '"'
                writer.l = position + 1
                return
            }
        }
        // No escape needed: for "ab" at l = 0 the quote goes to 0, a and b to 1 and 2, the closing
        // quote to 3, and l becomes 4.
        buffer[end] = '"'
        writer.l = end + 1
    }

    fun indent() {}

    fun unIndent() {}

    override fun o0(
        source: Int,
        consumed: Long,
        available: Long,
    ): Long {
        if (this.active) {
            val scroll = this.target as qw5
            // Yields 0 while inactive or when scroll.a.a() is true; otherwise available passes
            // through h, e, a.d, e and i in turn.
            if (!scroll.a.a()) {
                return scroll.i(scroll.e(scroll.a.d(scroll.e(scroll.h(available)))))
            }
        }
        return 0L
    }

    @JvmField
    var active: Boolean = false

    @JvmField
    var target: Any? = null

}
