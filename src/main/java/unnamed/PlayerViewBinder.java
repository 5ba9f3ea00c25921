/*
 * On every input format change it applies the session's track preferences to the engine again,
 * updates the engine's frame rate from the format when the rate is positive, and always applies
 * the surface frame rate again.
 */
package unnamed;

public final class PlayerViewBinder implements PlaybackEventListener {
    public final ExoPlaybackEngine view;
    public final PlaybackSession2 style;

    public PlayerViewBinder(ExoPlaybackEngine view, PlaybackSession2 style) {
        this.view = view;
        this.style = style;
    }

    @Override
    public final void onInputFormatChanged(EventInfo eventInfo, AudioFormat format) {
        format.getClass();
        PlaybackSession2 session = this.style;
        ExoPlaybackEngine engine = this.view;
        ExoPlaybackEngine.applyTrackPreferences(engine, session);
        Float num = Float.valueOf(FrameRates.resolve(format.frameRate));
        // A resolved rate of zero or less, or NaN because of the negated comparison, leaves the
        // previous frameRate unchanged.
        if (!(num.floatValue() > 0.0f)) {
            num = null;
        }
        if (num != null) {
            engine.frameRate = num.floatValue();
        }
        engine.applySurfaceFrameRate();
        // The picture's aspect mode follows the video's size (Fit width / Fit height).
        engine.setAspectMode(engine.aspectMode);
    }
}
