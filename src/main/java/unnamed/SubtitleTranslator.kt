/*
 * Translates subtitle lines through a chat client by sending a JSON array and parsing one back.
 * translate dedupes trimmed lines, serves known ones from the shared cache under the mutex, and
 * sends only the rest to translateBatch. translateBatch halves the batch recursively whenever the
 * reply is not an array of the same length. The lock is held only for cache reads and writes,
 * never during the chat call.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** 字幕批量翻译：以 JSON 数组往返，带内容缓存，结果解析失败时对半拆分重试。 */
class SubtitleTranslator(
    private val client: OpenAiCompatClient,
    language: String,
) {

    private val systemPrompt =
        "You are a professional subtitle translator. Translate each subtitle line into $language. " +
            "The input is a JSON array of strings. Return ONLY a JSON array of strings with exactly the same number of elements " +
            "in the same order, each being the translation of the corresponding input element. Keep line breaks inside elements. " +
            "Never merge, split, add or omit elements. No explanations."

    /**
     * Keys are trimmed source lines, values their translations; it is read and written only while
     * holding mutex.
     */
    val cache = LinkedHashMap<String, String>()
    private val mutex = Mutex()

    /** The lock of cache, which BackupRestoreJob's translation workers take too. */
    val cacheMutex: Mutex get() = mutex

    /** 翻译一组字幕行，输出顺序与输入一一对应。未得到译文的行保留原文。 */
    suspend fun translate(lines: List<String>): List<String> {
        val result = HashMap<String, String>()
        val todo = LinkedHashSet<String>()
        mutex.withLock {
            for (line in lines) {
                val key = line.trim()
                // Empty and repeated lines are skipped, so ["a", " a ", ""] yields one key, "a".
                if (key.isEmpty() || result.containsKey(key) || todo.contains(key)) continue
                val cached = cache[key]
                if (cached != null) result[key] = cached else todo.add(key)
            }
        }
        if (todo.isNotEmpty()) {
            coroutineScope {
                // The originals of lines already found in the cache become context for the new
                // batch.
                val context = result.keys.toList()
                val toTranslate = todo.toList()
                // Called without the lock, so two concurrent calls can both translate the same
                // line; the later write wins.
                val translated = translateBatch(toTranslate, context)
                mutex.withLock {
                    toTranslate.forEachIndexed { index, key ->
                        val value = translated[index]
                        cache[key] = value
                        result[key] = value
                    }
                }
            }
        }
        // Lookup is by trimmed text, but a line without a translation, including an empty one,
        // comes back untrimmed as given.
        return lines.map { result[it.trim()] ?: it }
    }

    suspend fun translateBatch(lines: List<String>, context: List<String>): List<String> {
        val payload = JsonArray(lines.map { JsonPrimitive(it) }).toString()
        val userContent = if (context.isEmpty()) {
            payload
        } else {
            "Previous lines for context only (do not translate):\n" +
                JsonArray(context.map { JsonPrimitive(it) }) +
                "\n\nTranslate:\n$payload"
        }
        val raw = client.chat(systemPrompt, userContent)
        // Removes any <think>…</think> blocks from the reply before parsing.
        val cleaned = raw.replace(Regex("<think>[\\s\\S]*?</think>"), "")
        val parsed = parseArray(cleaned)
        if (parsed != null && parsed.size == lines.size) return parsed
        // A single line that still fails to parse is returned untranslated, which ends the
        // recursion.
        if (lines.size == 1) return lines
        // For 5 lines: the first 2 go in one batch and the last 3 in another.
        val half = lines.size / 2
        val first = translateBatch(lines.subList(0, half), context)
        // 后半段以原文前文（最多 5 行）作为上下文
        val second = translateBatch(lines.subList(half, lines.size), (context + lines.subList(0, half)).takeLast(5))
        return first + second
    }

    private fun parseArray(text: String): List<String>? {
        val trimmed = text.trim()
        val start = trimmed.indexOf('[')
        val end = trimmed.lastIndexOf(']')
        // Parses from the first '[' to the last ']', so text around the array is ignored; no
        // bracket pair means failure.
        if (start < 0 || end <= start) return null
        val array = runCatching { Json.parseToJsonElement(trimmed.substring(start, end + 1)) }
            .getOrNull() as? JsonArray ?: return null
        // JSON null becomes an empty string, primitives their content, and nested arrays or
        // objects their JSON text.
        return array.map { element ->
            when (element) {
                is JsonNull -> ""
                is JsonPrimitive -> element.content
                else -> element.toString()
            }
        }
    }
}
