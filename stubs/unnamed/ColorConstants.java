// Stands in for Compose's Color companion under the name ColorConstants (Defaults, SeasonEpisodeItem read its constants): ol0's constants.
package unnamed;

public abstract class ColorConstants extends ol0 {
    public static final long defaultColor = DEFAULT_COLOR;

    private ColorConstants() {
        super(Unspecified);
    }
}
