/*
 * Exercises subtitle translation against a scripted chat client, and separately exercises the cue
 * parser. The fake client records each payload it receives and returns an uppercase translation
 * only for single-line batches. From its request log the test can see how batches are split,
 * deduplicated and filtered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;

public class SubtitleTranslatorTest {

    /**
     * A reply with the wrong element count splits the batch until single lines translate; repeated
     * lines are sent once, blank lines never, and the model's think block is dropped.
     */
    @Test
    public void mismatchedRepliesSplitTheBatch() throws Exception {
        List<String> requests = new ArrayList<>();
        // The lambda stands in for a suspend call, with the continuation as its third argument;
        // returning a plain value completes the call without suspending.
        OpenAiCompatClient client = (system, user, continuation) -> {
            int at = user.indexOf("Translate:\n");
            // If the marker is missing, the whole user message is parsed as the JSON array.
            String payload = at < 0 ? user : user.substring(at + "Translate:\n".length());
            requests.add(payload);
            JsonArray lines = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(payload));
            if (lines.size() != 1) {
                // Any batch of two or more lines gets an empty array back, so the element count
                // never matches and the translator has to split.
                return "<think>too many</think>[]";
            }
            String text = JsonElementKt.getJsonPrimitive(lines.get(0)).getContent();
            return "<think>ok</think>[\"" + text.toUpperCase(Locale.ROOT) + "\"]";
        };
        SubtitleTranslator translator = new SubtitleTranslator(client, "English");

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> translator.translate(Arrays.asList("hello", "  ", "hello ", "world"), continuation));

        // The blank line comes back untouched. "hello " was sent only once under "hello" and takes
        // that line's translation.
        assertEquals(Arrays.asList("HELLO", "  ", "HELLO", "WORLD"), result);
        // Trace: the two unique lines go out together and fail, then each half goes out alone and
        // succeeds, which gives three requests in this order.
        assertEquals(Arrays.asList("[\"hello\",\"world\"]", "[\"hello\"]", "[\"world\"]"), requests);
    }

    /** WebVTT cues come in SubRip's timing form (header and NOTE blocks skipped); an ASS script is no plain-text subtitle. */
    @Test
    public void webVttCuesAreReadAndAssIsRefused() {
        // The cue's identifier line is skipped and its minutes-only time 01:02.500 becomes
        // 00:01:02,500. The "align:start" setting after the end time is dropped.
        List<kotlin.Pair<String, String>> cues = SubtitleTranslationServiceKt.parseCues(
                "WEBVTT\n\nNOTE made by hand\n\ncue-1\n01:02.500 --> 01:04.000 align:start\nHello\nthere\n\n00:01:05.000 --> 00:01:06.000\nBye\n");
        assertEquals(Arrays.asList(new kotlin.Pair<>("00:01:02,500 --> 00:01:04,000", "Hello\nthere"),
                new kotlin.Pair<>("00:01:05,000 --> 00:01:06,000", "Bye")), cues);
        // An unsupported format gives null rather than an empty list.
        assertEquals(null, SubtitleTranslationServiceKt.parseCues("[Script Info]\nTitle: x\n\n[Events]\nDialogue: 0,0:00:01.00,0:00:02.00,Default,,0,0,0,,Hi\n"));
    }
}
