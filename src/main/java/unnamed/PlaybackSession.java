package unnamed;

import java.util.List;

/**
 * The engine a player session plays through (PlaybackController.player): MpvPlayerCore for MPV.
 * Position and duration are in milliseconds.
 */
public interface PlaybackSession {
    long getPosition();

    long getDurationMs();

    void setSpeed(double speed);

    /** Lets go of the view createView gave (the subtitle overlay leaves the screen); an engine with no view ignores it. */
    default void releaseSubtitleOverlay(android.view.View view) {
    }

    /** The view the engine renders into, or null when it needs none of its own. */
    default android.view.View createView(android.content.Context context) {
        return null;
    }

    /** Plays the audio track of the first id; an empty list turns audio off. */
    void setAudioTracks(List ids);

    /** Pauses a playing engine, or plays a paused one. */
    default void togglePause() {
    }

    /** Moves the playback to positionMs. */
    default void seekTo(long positionMs) {
    }

    /** Shows the subtitle track of the id (null: none), as the first or the secondary subtitle. */
    default void selectSubtitle(Integer id, boolean secondary) {
    }

    /** Fits the picture as mode says (the aspect panel's choice); an engine without its own fitting keeps its picture. */
    default void setAspectMode(AspectMode mode) {
    }

    /** Styles and times the subtitles as the player settings say (size, position, colour, border, shadow, bold, delays). */
    default void applySubtitleSettings(PlayerState2 settings) {
    }

    /** The chapters the engine found in the stream (ChapterEntry), or null when it reports none. */
    default List chapters() {
        return null;
    }

    /** Where the external subtitle track with this stream index is read from, or null when the engine has none such. */
    default SubtitleSource findTrackSource(Integer streamIndex) {
        return null;
    }

    /** Shows the lines of a live subtitle translation; an engine without an overlay for them ignores it. */
    default void attachTranslator(Translator translator) {
    }

    /** Loads a subtitle file made for the item as an external track; an engine that cannot load one ignores it. */
    default void addSubtitle(SubtitleSource source) {
    }
}
