package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The player's AI subtitle service (PlaybackController.aiService, run by ReloadCoroutine): a plain-text subtitle file
 * (SubRip or WebVTT) is read through the subtitle loader, its cue texts are translated into the language of the options
 * by the provider chosen for subtitle translation in Settings › AI services (an OpenAI-compatible chat service,
 * Builder.chatCompletion), 40 a request and three requests at a time (BackupRestoreJob.translateSubtitles), and the
 * result is kept as a SubRip file of the enhancement repository (fetchSubtitle), which the engine then loads.
 */
class SubtitleTranslationService(
    private val aiServices: StateFlow<*>,
    private val http: HttpClient,
    subtitleDir: File,
) : AiSubtitleService {
    /** Where the translated files are kept (fetchSubtitle). */
    @JvmField val historyRepository = EnhancementRepository().also { it.subtitleDir = subtitleDir }

    private val loader = SubtitleLoader { http.getClient() }

    override suspend fun loadStream(item: MediaItem, url: String, label: String, options: LoadOptions): SubtitleSource {
        val provider = aiServicesSettings(aiServices.value).selected()?.takeIf { it.isComplete }
            ?: throw AiServiceException(localized("请先在 设置 > AI 服务 中添加服务商并指定字幕翻译使用的服务商",
                "Add a provider in Settings > AI services and choose one for subtitle translation"), null, TranslationProviderMissing)
        val text = when (val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { ActionContinuation(loader, url, null, 8).call(it) }) {
            is HttpResponse2 -> loaded.real.use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body?.string().orEmpty()
            }
            else -> loaded as String
        }
        val cues = parseCues(text)
            ?: throw AiServiceException(localized("仅支持 SRT / VTT 等纯文本字幕", "Only plain-text subtitles such as SRT / VTT are supported"), null,
                TranslationUnsupportedFormat)
        val chat = Builder(provider.baseUrl, provider.apiKey, http.getClient())
        val translator = SubtitleTranslator({ system, user -> chat.chatCompletion(provider.model, system, user) }, options.label)
        val entries = cues.map { it.second }.filter { it.isNotBlank() }.distinct()
        val translated = HashMap<String, String>()
        val next = Ref.IntRef()
        val lock = Mutex()
        coroutineScope {
            repeat(3) {
                launch { BackupRestoreJob().translateSubtitles(lock, entries, translator, entries.indices.step(40).toList(), next, translated) }
            }
        }
        val srt = cues.mapIndexed { i, (timing, cue) -> "${i + 1}\n$timing\n${translated[cue] ?: cue}\n" }.joinToString("\n")
        val file = fetchSubtitle(this, item, "$url|${provider.model}", options, FileRequest(provider.id, provider.name, provider.baseUrl),
            srt.toByteArray(Charsets.UTF_8), options.id) as File
        return SubtitleSource(-1, file.toURI().toString(), "$label (${options.label})")
    }
}

/** The AI services settings the store's state holds (none stored: no providers). */
fun aiServicesSettings(state: Any?): AiServicesSettings {
    val json = (state as AiServicesState?)?.json ?: return AiServicesSettings()
    return AppServices.json.decodeFromString(AiServicesSettingsSerializer.INSTANCE, json) as AiServicesSettings
}

/**
 * The cues of a SubRip or WebVTT text, each as its timing line in SubRip's form and its text (lines kept); null when the
 * text is neither (an ASS script, say). WebVTT's header, NOTE and STYLE blocks carry no timing and are skipped.
 */
fun parseCues(content: String): List<Pair<String, String>>? {
    val text = content.removePrefix("\uFEFF").replace("\r\n", "\n").replace('\r', '\n')
    val cues = ArrayList<Pair<String, String>>()
    for (block in text.split(Regex("\n[ \t]*\n"))) {
        val lines = block.trim('\n').lines()
        // The timing is the first line, or the second after a cue number or identifier.
        val at = lines.take(2).indexOfFirst { "-->" in it }
        if (at < 0) continue
        val times = lines[at].split("-->").map { srtTime(it.trim().substringBefore(' ')) }
        cues.add("${times[0]} --> ${times[1]}" to lines.drop(at + 1).joinToString("\n"))
    }
    return if (cues.isEmpty() && !text.trimStart().startsWith("WEBVTT")) null else cues
}

/** A cue time in SubRip's form: hours always, a comma before the milliseconds ("01:02.500" is "00:01:02,500"). */
private fun srtTime(time: String): String = (if (time.count { it == ':' } == 1) "00:$time" else time).replace('.', ',')
