/*
 * Runs one of two composable blocks chosen by kind. Kind 7 calls PlayerPanelsKt.aspectPanel again
 * with a captured controller, close action and flags, and kind 6 writes one text line about a
 * media source. Each kind has its own constructor, which leaves the other kind's fields null or
 * zero. Any other kind throws when the block runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable blocks of the player panels, by kind: 7 the aspect panel's restart block
 * (PlayerPanelsKt.aspectPanel again with the caller's arguments), 6 the supporting line of a
 * sources panel row (the matching media source's description, or that none matched).
 */
public final class PanelLambdas implements SuspendFunction2 {
    public final int kind;
    public final PlaybackController controller;
    public final Function0 onClose;
    public final int changed;
    public final MediaVersion mediaSource;
    public final SourceCandidate candidate;

    /**
     * This constructor is for kind 7, so the media-source fields stay null.
     */
    public PanelLambdas(PlaybackController controller, Function0 onClose, int changed, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.onClose = onClose;
        this.changed = changed;
        this.mediaSource = null;
        this.candidate = null;
    }

    /**
     * This constructor is for kind 6, so the controller and close action are null and the flags
     * are 0.
     */
    public PanelLambdas(int kind, MediaVersion mediaSource, SourceCandidate candidate) {
        this.kind = kind;
        this.controller = null;
        this.onClose = null;
        this.changed = 0;
        this.mediaSource = mediaSource;
        this.candidate = candidate;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        switch (kind) {
            case 7:
                PlayerPanelsKt.aspectPanel(controller, onClose, (ComposerImpl) composerArg, CommonUtilsKt.updateChangedFlags(changed | 1));
                break;
            case 6: {
                Composer composer = (Composer) composerArg;
                String text;
                // MediaSourceText.describe supplies the text. When it returns null the source's id
                // is shown, and with no source at all a localized no-match string is shown.
                if (mediaSource != null) {
                    String description = MediaSourceText.describe(mediaSource);
                    text = description != null ? description : mediaSource.id;
                } else {
                    text = LocalizedStrings.stringResource("\u672a\u627e\u5230\u5bf9\u5e94\u7248\u672c", "No matching version", composer);
                }
                // The last mask, 0xFFFF & ~2, is 0xFFFD (65533): every one of the low sixteen bits
                // is set except the one worth 2.
                NoteTextKt.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0,
                        0xFFFF & ~2);
                break;
            }
            default:
                // Only kinds 6 and 7 are handled, so a block built with any other kind fails when
                // it is invoked, not when it is constructed.
                throw new IllegalStateException("No panel block of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
