package unnamed;

/**
 * A focus section's content (de2.b hands it the section's registry), by kind: 2 draws the
 * wrapped composable as it is (SettingsPanelContent variant 11's detail panel).
 */
public final class t4 implements TriFunction {
    public final int kind;
    public final hi2 content;

    public t4(int kind, hi2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object registry, Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
