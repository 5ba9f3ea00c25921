// Part of the QuickJS stand-in (QuickJs.kt): Rhino reads ES6 but not ES2017's async functions, which component scripts
// use, so before a script runs each async function (declaration, expression, method, or arrow with a block body)
// becomes a plain one whose body runs as a generator under __async (a Promise settled as the generator's awaits, now
// yields, settle), and await becomes yield. Strings, template literals, comments and regular expressions are kept.
package com.dokar.quickjs

internal object AsyncFunctions {
    /** Runs generator g (this self, arguments args) as an async function: a Promise of what it returns. */
    const val RUNNER = "function __async(g,self,args){var it=Function.prototype.apply.call(g,self,args);" +
        "return new Promise(function(resolve,reject){function step(m,v){var r;try{r=it[m](v);}catch(e){reject(e);return;}" +
        "if(r.done){resolve(r.value);}else{Promise.resolve(r.value).then(function(x){step('next',x);}," +
        "function(e){step('throw',e);});}}step('next',undefined);});}"

    private const val TEMPLATE = "`"

    fun rewrite(code: String): String {
        if (!code.contains("async") && !code.contains("await")) return code
        val out = StringBuilder(code.length + 256)
        // What each open brace closes with: "" a plain block, TEMPLATE a template's ${, else the async body's end.
        val braces = ArrayList<String>()
        var i = 0
        var regexAllowed = true
        fun copyTemplate(from: Int): Int {
            var k = from
            while (k < code.length) {
                val c = code[k]
                if (c == '\\') { out.append(code, k, minOf(k + 2, code.length)); k += 2; continue }
                if (c == '`') { out.append(c); return k + 1 }
                if (c == '$' && code.getOrNull(k + 1) == '{') { out.append("\${"); braces += TEMPLATE; return k + 2 }
                out.append(c); k++
            }
            return k
        }
        while (i < code.length) {
            val c = code[i]
            when {
                c == '/' && code.getOrNull(i + 1) == '/' -> {
                    val end = code.indexOf('\n', i).let { if (it < 0) code.length else it }
                    out.append(code, i, end); i = end
                }
                c == '/' && code.getOrNull(i + 1) == '*' -> {
                    val end = code.indexOf("*/", i + 2).let { if (it < 0) code.length else it + 2 }
                    out.append(code, i, end); i = end
                }
                c == '"' || c == '\'' -> {
                    var k = i + 1
                    while (k < code.length && code[k] != c && code[k] != '\n') k += if (code[k] == '\\') 2 else 1
                    k = minOf(k + 1, code.length)
                    out.append(code, i, k); i = k; regexAllowed = false
                }
                c == '`' -> { out.append(c); i = copyTemplate(i + 1); regexAllowed = false }
                c == '/' && regexAllowed -> {
                    var k = i + 1
                    var inClass = false
                    while (k < code.length && code[k] != '\n' && (inClass || code[k] != '/')) {
                        if (code[k] == '\\') k++ else if (code[k] == '[') inClass = true else if (code[k] == ']') inClass = false
                        k++
                    }
                    k++
                    while (k < code.length && code[k].isLetter()) k++
                    k = minOf(k, code.length)
                    out.append(code, i, k); i = k; regexAllowed = false
                }
                c == '{' -> { braces += ""; out.append(c); i++; regexAllowed = true }
                c == '}' -> {
                    val close = if (braces.isEmpty()) "" else braces.removeAt(braces.size - 1)
                    i++
                    if (close == TEMPLATE) {
                        out.append('}'); i = copyTemplate(i); regexAllowed = false
                    } else {
                        out.append(close).append('}'); regexAllowed = true
                    }
                }
                c.isJavaIdentifierStart() -> {
                    var k = i
                    while (k < code.length && code[k].isJavaIdentifierPart()) k++
                    val word = code.substring(i, k)
                    val afterDot = out.trimEnd().endsWith(".")
                    val header = if (word == "async" && !afterDot) asyncHeader(code, k) else null
                    if (header != null) {
                        out.append(header.first)
                        braces += header.second
                        i = header.third
                        regexAllowed = true
                        continue
                    }
                    val operand = if (word == "await" && !afterDot) operandEnd(code, k) else -1
                    if (operand > 0) {
                        // await binds to its operand alone, yield to all that follows: (yield operand).
                        out.append("(yield ").append(rewrite(code.substring(k, operand))).append(')')
                        i = operand
                        regexAllowed = false
                        continue
                    }
                    out.append(if (word == "await" && !afterDot) "yield" else word)
                    i = k
                    regexAllowed = word in setOf("return", "typeof", "case", "do", "else", "in", "of", "new", "delete", "void",
                        "throw", "yield", "await")
                }
                c.isWhitespace() -> { out.append(c); i++ }
                else -> {
                    out.append(c); i++
                    regexAllowed = c !in ")]" && !c.isLetterOrDigit()
                }
            }
        }
        return out.toString()
    }

    /**
     * At the text after an async keyword (at from): what replaces it up to and with its body's opening brace, what
     * closes the body, and where the body starts; null when no async function with a block body starts there.
     */
    private fun asyncHeader(code: String, from: Int): Triple<String, String, Int>? {
        val j = skipSpace(code, from)
        if (j >= code.length) return null
        val isFunction = code.startsWith("function", j) && code.getOrNull(j + 8)?.isJavaIdentifierPart() != true
        if (isFunction && code.getOrNull(skipSpace(code, j + 8)) == '*') return null
        val open = when {
            isFunction -> code.indexOf('(', j)
            code[j] == '(' -> j
            code[j].isJavaIdentifierStart() -> {
                var k = j
                while (k < code.length && code[k].isJavaIdentifierPart()) k++
                val after = skipSpace(code, k)
                if (code.startsWith("=>", after)) {
                    val body = skipSpace(code, after + 2)
                    return if (code.getOrNull(body) == '{') {
                        Triple(code.substring(j, body) + "{return __async(function*(){", "},this,[]);", body + 1)
                    } else null
                }
                if (code.getOrNull(after) != '(') return null
                after
            }
            else -> return null
        }
        if (open < 0) return null
        var depth = 0
        var k = open
        while (k < code.length) {
            if (code[k] == '(') depth++ else if (code[k] == ')' && --depth == 0) break
            k++
        }
        if (k >= code.length) return null
        var body = skipSpace(code, k + 1)
        val arrow = !isFunction && code[j] == '(' && code.startsWith("=>", body)
        if (arrow) body = skipSpace(code, body + 2) else if (!isFunction && code[j] == '(') return null
        if (code.getOrNull(body) != '{') return null
        return Triple(
            code.substring(j, body) + "{return __async(function*(){",
            if (arrow) "},this,[]);" else "},this,arguments);",
            body + 1,
        )
    }

    /** Where the operand of an await at from ends (a name, literal or group with its member accesses and calls); -1 if unsure. */
    private fun operandEnd(code: String, from: Int): Int {
        var k = skipSpace(code, from)
        if (k >= code.length) return -1
        val c = code[k]
        k = when {
            c.isJavaIdentifierStart() -> {
                var e = k
                while (e < code.length && code[e].isJavaIdentifierPart()) e++
                if (code.substring(k, e) in setOf("new", "await", "typeof", "function", "async", "yield")) return -1
                e
            }
            c.isDigit() -> { var e = k; while (e < code.length && (code[e].isLetterOrDigit() || code[e] == '.')) e++; e }
            else -> groupEnd(code, k)
        }
        while (k > 0) {
            val j = skipSpace(code, k)
            k = when {
                code.startsWith("?.", j) || (code.getOrNull(j) == '.' && code.getOrNull(j + 1)?.isDigit() != true) -> {
                    var e = skipSpace(code, j + if (code[j] == '?') 2 else 1)
                    if (code.getOrNull(e) == '(' || code.getOrNull(e) == '[') return groupEnd(code, e).takeIf { it > 0 } ?: -1
                    val start = e
                    while (e < code.length && code[e].isJavaIdentifierPart()) e++
                    if (e == start) return -1
                    e
                }
                code.getOrNull(j) == '(' || code.getOrNull(j) == '[' || code.getOrNull(j) == '`' -> groupEnd(code, j)
                else -> return k
            }
        }
        return -1
    }

    /** Where the group, string or template literal starting at from ends; -1 if it is none or is not closed. */
    private fun groupEnd(code: String, from: Int): Int {
        val open = code.getOrNull(from) ?: return -1
        if (open == '"' || open == '\'' || open == '`') {
            var k = from + 1
            while (k < code.length && code[k] != open) k += if (code[k] == '\\') 2 else 1
            return if (k < code.length) k + 1 else -1
        }
        if (open != '(' && open != '[' && open != '{') return -1
        var depth = 0
        var k = from
        while (k < code.length) {
            when (code[k]) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> if (--depth == 0) return k + 1
                '"', '\'', '`' -> { k = groupEnd(code, k); if (k < 0) return -1; continue }
            }
            k++
        }
        return -1
    }

    private fun skipSpace(code: String, from: Int): Int {
        var k = from
        while (k < code.length && code[k].isWhitespace()) k++
        return k
    }
}
