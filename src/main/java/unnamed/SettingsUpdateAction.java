/*
 * Callback that applies one value to PlaybackController according to its id. Ids 0 through 10 each
 * store the value under a fixed setting key and return Unit. Any other id treats the value as a
 * session id and returns the current playback position or null.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsUpdateAction implements Callback {
    public final int id;
    public final PlaybackController settings;

    public SettingsUpdateAction(PlaybackController settings, int id) {
        this.id = id;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        PlaybackController settings = this.settings;
        // Each store case casts to its expected type and calls getClass, so a null value throws
        // NullPointerException and a wrong type throws ClassCastException before anything is
        // written.
        switch (id) {
            // Ids 0 and 2 take Integer and Boolean, ids 5, 7, 9 and 10 take Double, and the
            // remaining store ids take String.
            case 0:
                {
                    Integer integer = (Integer) value;
                    integer.getClass();
                    settings.putSetting("autoSkipIntroOutro", integer);
                    return unit;
                }
            case 1:
                {
                    String s = (String) value;
                    s.getClass();
                    settings.putSetting("introOutroSource", s);
                    return unit;
                }
            case 2:
                {
                    Boolean b = (Boolean) value;
                    b.getClass();
                    settings.putSetting("subtitleBold", b);
                    return unit;
                }
            case 3:
                {
                    String s = (String) value;
                    s.getClass();
                    settings.putSetting("subtitleOverrideMode", s);
                    return unit;
                }
            case 4:
                {
                    String s = (String) value;
                    s.getClass();
                    settings.putSetting("subtitleMpvAssOverrideMode", s);
                    return unit;
                }
            case 5:
                {
                    Double d = (Double) value;
                    d.getClass();
                    settings.putSetting("subtitleSecondaryScale", d);
                    return unit;
                }
            case 6:
                {
                    String s = (String) value;
                    s.getClass();
                    settings.putSetting("subtitleSecondaryMpvAssOverrideMode", s);
                    return unit;
                }
            case 7:
                {
                    Double d = (Double) value;
                    d.getClass();
                    settings.putSetting("subtitleScale", d);
                    return unit;
                }
            case 8:
                {
                    String s = (String) value;
                    s.getClass();
                    settings.putSetting("subtitleColor", s);
                    return unit;
                }
            case 9:
                {
                    Double d = (Double) value;
                    d.getClass();
                    settings.putSetting("subtitleBorderSize", d);
                    return unit;
                }
            case 10:
                {
                    Double d = (Double) value;
                    d.getClass();
                    settings.putSetting("subtitleShadowOffset", d);
                    return unit;
                }
            default:
                {
                    // Unboxing a null value here throws NullPointerException.
                    long requestedId = (Long) value;
                    PlaybackSession player = settings.player;
                    // A position is returned only with an attached player, a started session, a
                    // matching session id and a non-null request; otherwise the result is null.
                    if (player != null && settings.getStarted()) {
                        long itemId = settings.sessionId;
                        // requestedId must equal the controller's sessionId; for example,
                        // sessionId 7 with requestedId 6 yields null.
                        if (itemId == settings.sessionId && itemId == requestedId && settings.request != null) {
                            long position = player.getPosition();
                            // Negative positions are clamped to 0: -5 gives 0 and 1200 stays 1200,
                            // returned boxed as a Long.
                            return position < 0L ? 0L : position;
                        }
                    }
                    return null;
                }
        }
    }
}
