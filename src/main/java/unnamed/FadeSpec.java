package unnamed;

/** The two fade amounts of an item (its primary and secondary parts); a part shows the fade while its amount is positive. */
public final class FadeSpec {
    public final Float primary;
    public final Float secondary;

    public FadeSpec(Float primary, Float secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
