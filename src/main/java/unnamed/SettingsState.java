/*
 * Holds the TV settings as one immutable value and builds it in three ways: with every field
 * given, from a decoded field set where a bit mask marks which fields were present, or with every
 * default. The static copy makes a changed value from an existing one, and equals and hashCode
 * compare all eight fields. Serializers and the static serializer() both return the same
 * TvSettingsSerializer instance.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * The TV settings stored as tv_config_v1: list display, low-performance mode, interface language
 * ("system", "zh" or "en"), direct play from continue watching, animations, card scale in percent
 * and the component home choices.
 */
public final class SettingsState {
    public static final Serializers Companion = new Serializers();
    /**
     * Holds one slot per field in declaration order; only listDisplay's slot has a serializer,
     * which is created lazily on first use, and the other seven slots are null.
     */
    public static final LazyValue[] CHILD_SERIALIZERS = {
            new LazyValue(() -> DisplayMode2.Companion.serializer()), null, null, null, null, null, null, null};

    public final DisplayMode2 listDisplay;
    public final boolean lowPerformance;
    public final String language;
    public final boolean continueWatchingDirectPlay;
    public final boolean disableAnimations;
    public final int cardScale;
    public final JsonObject widgetHome;
    public final String homeWidget;

    public SettingsState(DisplayMode2 listDisplay, boolean lowPerformance, String language, boolean continueWatchingDirectPlay,
            boolean disableAnimations, int cardScale, JsonObject widgetHome, String homeWidget) {
        this.listDisplay = listDisplay;
        this.lowPerformance = lowPerformance;
        this.language = language;
        this.continueWatchingDirectPlay = continueWatchingDirectPlay;
        this.disableAnimations = disableAnimations;
        this.cardScale = cardScale;
        this.widgetHome = widgetHome;
        this.homeWidget = homeWidget;
    }

    /** As decoded: a value whose bit is clear in mask takes its default. */
    public SettingsState(int mask, DisplayMode2 listDisplay, boolean lowPerformance, String language,
            boolean continueWatchingDirectPlay, boolean disableAnimations, int cardScale, JsonObject widgetHome, String homeWidget) {
        this((mask & 1) != 0 ? listDisplay : DisplayMode2.PORTRAIT,
                (mask & 2) != 0 && lowPerformance,
                (mask & 4) != 0 ? language : "system",
                (mask & 8) != 0 && continueWatchingDirectPlay,
                (mask & 16) != 0 && disableAnimations,
                (mask & 32) != 0 ? cardScale : 100,
                (mask & 64) != 0 ? widgetHome : new JsonObject(EmptyMap.INSTANCE),
                (mask & 128) != 0 ? homeWidget : null);
    }

    public SettingsState() {
        // A mask of 0 ignores every argument, giving PORTRAIT, "system", a cardScale of 100, an
        // empty widgetHome, a null homeWidget and every flag false.
        this(0, null, false, null, false, false, 0, null, null);
    }

    /** The copy with the compiled default-arguments mask: a set bit keeps the original's value. */
    public static SettingsState copy(SettingsState original, DisplayMode2 listDisplay, boolean lowPerformance, String language,
            boolean continueWatchingDirectPlay, boolean disableAnimations, int cardScale, JsonObject widgetHome, String homeWidget,
            int mask) {
        // Here a set bit works the opposite way from the mask constructor: it keeps the original's
        // value. For example, a mask of 254 (every bit except 1) changes only listDisplay.
        return new SettingsState(
                (mask & 1) != 0 ? original.listDisplay : listDisplay,
                (mask & 2) != 0 ? original.lowPerformance : lowPerformance,
                (mask & 4) != 0 ? original.language : language,
                (mask & 8) != 0 ? original.continueWatchingDirectPlay : continueWatchingDirectPlay,
                (mask & 16) != 0 ? original.disableAnimations : disableAnimations,
                (mask & 32) != 0 ? original.cardScale : cardScale,
                (mask & 64) != 0 ? original.widgetHome : widgetHome,
                (mask & 128) != 0 ? original.homeWidget : homeWidget);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState that = (SettingsState) other;
        // homeWidget is the one field whose default is null, so it is compared with
        // Objects.equals.
        return listDisplay == that.listDisplay && lowPerformance == that.lowPerformance && language.equals(that.language)
                && continueWatchingDirectPlay == that.continueWatchingDirectPlay && disableAnimations == that.disableAnimations
                && cardScale == that.cardScale && widgetHome.equals(that.widgetHome) && Objects.equals(homeWidget, that.homeWidget);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal values always have equal
        // hash codes.
        return Objects.hash(listDisplay, lowPerformance, language, continueWatchingDirectPlay, disableAnimations, cardScale,
                widgetHome, homeWidget);
    }

    /** The serializer, as Kotlin callers name it. */
    public static KSerializer serializer() {
        return TvSettingsSerializer.INSTANCE;
    }

    public static final class Serializers {
        public KSerializer serializer() {
            return TvSettingsSerializer.INSTANCE;
        }
    }
}
