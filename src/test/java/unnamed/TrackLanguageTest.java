package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TrackLanguageTest {
    private static MediaStreamInfo track(int index, Integer ordinal, String language, boolean external) {
        return new MediaStreamInfo(StreamType.AUDIO, index, ordinal, null, language, null, null, null, false, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, external, external ? "http://subs.local/" + index : null, 0, 0);
    }

    @Test
    public void theWantedLanguageAndARememberedExternalChoiceAreFound() {
        List tracks = Arrays.asList(track(1, 0, "eng", false), track(2, 1, "jpn", false), track(7, null, "chi", true));
        TrackIndex japanese = (TrackIndex) LanguageTags.resolveLocale(tracks, TrackAuto.INSTANCE, false, null, "ja", null);
        assertEquals(1, japanese.index);
        assertEquals("jpn", japanese.language);
        // A remembered external choice whose index is gone is found again by its language.
        MediaServerConstants chinese = LanguageTags.resolveLocale(tracks, TrackAuto.INSTANCE, true, null, "en", new StreamPreference("zh", 99));
        assertEquals(7, ((TrackDisabledIndex) chinese).streamIndex);
    }
}
