package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A player panel's row choice, by kind: it applies the chosen value on the controller, then closes
 * the panel (onClose). 21 an AI language, 22 a subtitle track, 23 a chapter, 24 an audio track,
 * 25 a video version, 26 a source candidate, 27 an aspect mode.
 */
public final class SelectionAction implements Supplier2 {
    public final PlaybackController controller;
    public final Object value;
    public final Function0 onClose;
    public final int kind;

    public SelectionAction(PlaybackController controller, Object value, Function0 onClose, int kind) {
        this.controller = controller;
        this.value = value;
        this.onClose = onClose;
        this.kind = kind;
    }

    /** The sources panel's form: the candidate first. */
    public SelectionAction(SourceCandidate candidate, Function0 onClose, PlaybackController controller, int kind) {
        this(controller, candidate, onClose, kind);
    }

    @Override
    public Object invoke() {
        PlaybackController controller = this.controller;
        PlaybackSession player = controller.player;
        switch (kind) {
            case 21:
                // The language runs the AI subtitle command (ActionRunner kind 21), which closes the panel itself.
                return new ActionRunner(controller, value, (Supplier2) onClose::invoke, 21).invoke();
            case 22:
            case 24:
                // A track, as the first commit's ActionRunner kinds 22 and 24 choose one: the engine plays it, and the session keeps
                // it (the request's audio choice; J44: Remember audio / subtitles keep its language for the next playback).
                return new ActionRunner(controller, value, (Supplier2) onClose::invoke, kind).invoke();
            case 23:
                controller.seekTo(((Chapter2) value).startMs);
                break;
            case 25:
                controller.selectVersion(((PlayerVideoVersion) value).id);
                break;
            case 26: {
                SourceCandidate candidate = (SourceCandidate) value;
                if (!candidate.selected) {
                    controller.selectSource(candidate.resource, candidate.itemId, candidate.mediaSource != null ? candidate.mediaSource.id : null);
                }
                break;
            }
            case 27:
                // As ActionRunner kind 27 applies an aspect mode: the engine's picture takes it, the session keeps it.
                if (player != null) {
                    player.setAspectMode((AspectMode) value);
                }
                controller.putSetting("aspectRatioMode", ((AspectMode) value).ordinal());
                break;
            default:
                throw new IllegalStateException("No selection of kind " + kind);
        }
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
