package unnamed

/**
 * An OpenAI-compatible chat service as SubtitleTranslator calls it: one system and one user
 * message in, the reply text out. Builder.chatCompletion (its model chosen) is one.
 */
fun interface OpenAiCompatClient {
    suspend fun chat(systemPrompt: String, userPrompt: String): String
}
