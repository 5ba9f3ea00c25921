package unnamed;

// Stands in for androidx.activity SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode), the
// style MainActivity builds for both bars.
public final class EdgeInsetsSpec extends BarStyle {
    public EdgeInsetsSpec(int lightScrim, int darkScrim, Callback detectDarkMode) {
        super(lightScrim, darkScrim, 0, detectDarkMode);
    }
}
