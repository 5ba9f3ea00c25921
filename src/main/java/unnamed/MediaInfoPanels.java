/*
 * Builds a list of text lines from the version playing and the player's latest statistics, then
 * emits one column layout node holding a text for each line. Version lines come from info.source:
 * an optional name line, one line for the first video stream, and a bitrate line. The stats line
 * is added only for a valid sample. All lines are gathered before the node starts, so the order of
 * the lines is the order of the checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The media info panel of the player's statistics (PlayerUiKt.PlayerTopBar): lines for the version playing (its name and
 * container, its video stream's size, codec and title, its bitrate) and, when the engine reports statistics, their latest
 * sample (frame rate and frames); in the theme's dim colour, in a column.
 */
public final class MediaInfoPanels {
    private MediaInfoPanels() {
    }

    /** MediaInfoPanel(info, modifier, showVersion, player, onDismiss): bits 2 and 16 of defaults leave the modifier and dismiss unset. */
    public static void MediaInfoPanel(DetailSourceVersion info, Object modifier, boolean showVersion, PlayerHandle player, Object onDismiss,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        // Matched by endReplaceGroup at the end; no branch returns early, so every path reaches
        // it.
        composer.startReplaceGroup(-1960416433);
        List<String> lines = new ArrayList<>();
        MediaVersion version = info.source;
        if (version != null) {
            if (showVersion) {
                String name = version.displayName();
                // With a name the line reads like "Name  (mkv)", with two spaces; without one it
                // is the container alone.
                lines.add(name != null ? name + "  (" + version.container + ")" : version.container);
            }
            // Only the first VIDEO stream is read: the break ends the loop after it, even when it
            // gave no line.
            for (MediaStreamInfo stream : version.streams) {
                if (stream.type == StreamType.VIDEO) {
                    StringBuilder line = new StringBuilder();
                    if (stream.width != null && stream.height != null) {
                        line.append(stream.width).append('\u00d7').append(stream.height);
                    }
                    if (stream.codec != null) {
                        // Parts join with a middle dot only after earlier text. The codec is
                        // upper-cased with Locale.ROOT, so "hevc" becomes "HEVC" whatever the
                        // device language, giving for example "1920×1080 · HEVC".
                        line.append(line.length() > 0 ? " \u00b7 " : "").append(stream.codec.toUpperCase(Locale.ROOT));
                    }
                    // displayTitle is preferred over title; an empty one adds nothing.
                    String title = stream.displayTitle != null ? stream.displayTitle : stream.title;
                    if (title != null && !title.isEmpty()) {
                        line.append(line.length() > 0 ? " \u00b7 " : "").append(title);
                    }
                    if (line.length() > 0) {
                        lines.add(line.toString());
                    }
                    break;
                }
            }
            if (version.bitrate != null && version.bitrate > 0L) {
                // Converts bits per second to megabits with one decimal: 8,500,000 gives "8.5
                // Mbps". A null or zero bitrate adds no line.
                lines.add(String.format(Locale.ROOT, "%.1f Mbps", version.bitrate / 1E06));
            }
        }
        if (player != null && player.statsFlow != null) {
            StatsOverlay stats = (StatsOverlay) nl0.r(player.statsFlow, composer, 0).getValue();
            if (stats != null && stats.sample != null && stats.sample.valid) {
                // For fps 23.976 and 1200 frames the line is "23.98 fps · 1200 frames".
                lines.add(String.format(Locale.ROOT, "%.2f fps \u00b7 %d frames", stats.sample.fps, stats.sample.frames));
            }
        }
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.LocalThemeColors);
        aq6 style = ((z37) composer.consume(a47.a)).l;
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        // A node is created only while inserting; on recomposition the existing one is reused, and
        // the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        // Either bit 2 of defaults or a null modifier falls back to q34.b, so a caller may pass
        // null instead of setting the bit.
        NodeUpdater.set(PlaybackNode.SetModifier, composer, (defaults & 2) != 0 || modifier == null ? q34.b : modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        // Each line becomes one text in the column, in list order, coloured with the theme's dim
        // colour.
        for (String line : lines) {
            jc5.f(line, style, null, colors.dim(), 1, 2, composer, 0, 4);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
