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
        OpenAiCompatClient client = (system, user, continuation) -> {
            int at = user.indexOf("Translate:\n");
            String payload = at < 0 ? user : user.substring(at + "Translate:\n".length());
            requests.add(payload);
            JsonArray lines = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(payload));
            if (lines.size() != 1) {
                return "<think>too many</think>[]";
            }
            String text = JsonElementKt.getJsonPrimitive(lines.get(0)).getContent();
            return "<think>ok</think>[\"" + text.toUpperCase(Locale.ROOT) + "\"]";
        };
        SubtitleTranslator translator = new SubtitleTranslator(client, "English");

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> translator.translate(Arrays.asList("hello", "  ", "hello ", "world"), continuation));

        assertEquals(Arrays.asList("HELLO", "  ", "HELLO", "WORLD"), result);
        assertEquals(Arrays.asList("[\"hello\",\"world\"]", "[\"hello\"]", "[\"world\"]"), requests);
    }
}
