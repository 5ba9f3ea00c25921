package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The content of a settings section (AppUtils.SettingsSection, kind 6): one focusable line that
 * sums up the playback settings (the preferred audio and subtitle languages) and runs the
 * section's latest onClick when clicked. Kind 8 is the person page's header (PersonDetailContent,
 * in its padded box): the page's heading.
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
        this.person = null;
        this.scope = null;
        this.onNavigate = null;
        this.headerState = null;
        this.tabState = null;
        this.property = null;
        this.selectionState = null;
    }

    /** Kind 8's captures: the person shown and the page's scope, navigation and header states. */
    public final MediaIdentity person;
    public final CoroutineScope2 scope;
    public final Callback onNavigate;
    public final d94 headerState;
    public final d94 tabState;
    public final FlowProperty property;
    public final d94 selectionState;

    /** Kind 8: the person page's header (PersonDetailContent). */
    public SectionContent(MediaIdentity person, CoroutineScope2 scope, Callback onNavigate, d94 headerState, d94 tabState,
            FlowProperty property, d94 selectionState, int kind) {
        this.poster = null;
        this.modifier = null;
        this.config = null;
        this.onClick = null;
        this.kind = kind;
        this.person = person;
        this.scope = scope;
        this.onNavigate = onNavigate;
        this.headerState = headerState;
        this.tabState = tabState;
        this.property = property;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 8) {
            // The person page's heading, as the search page names people.
            NoteTextKt.text(LocalizedStrings.localized("\u6f14\u5458", "People", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeTextStyles) composer.consume(CacheHolder.cache)).titleMedium, composer, 0, 0, 65534);
            return kotlin.Unit.INSTANCE;
        }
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
