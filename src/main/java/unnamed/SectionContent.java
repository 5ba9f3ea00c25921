package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The content of a settings section (AppUtils.SettingsSection, kind 6): one focusable line that
 * sums up the playback settings (the preferred audio and subtitle languages) and runs the
 * section's latest onClick when clicked.
 */
public final class SectionContent implements SuspendFunction2 {
    public final PosterBits poster;
    public final t34 modifier;
    public final PlaybackSettings config;
    public final State onClick;
    public final int kind;

    public SectionContent(PosterBits poster, t34 modifier, PlaybackSettings config, State onClick, int kind) {
        this.poster = poster;
        this.modifier = modifier;
        this.config = config;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        String audio = config.preferredAudioLanguage != null ? config.preferredAudioLanguage : "-";
        String subtitles = config.preferredSubtitleLanguage != null ? config.preferredSubtitleLanguage : "-";
        String label = LocalizedStrings.localized("\u97f3\u9891 / \u5b57\u5e55", "Audio / Subtitles", composer) + ": " + audio + " / " + subtitles;
        SheetHost.action(label, (Function0) () -> {
            ((rh2) onClick.getValue()).b();
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
