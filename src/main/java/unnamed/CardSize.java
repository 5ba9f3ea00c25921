package unnamed;

/**
 * The shape of a media card: a portrait poster, a 16:9 landscape still or a person's photo. The
 * width is in dp before the interface scale (see DimensRes), two or three of the 12-column grid
 * spans (Dimens.columnSpan); the height follows from the ratio.
 */
public enum CardSize {
    Poster(124.0f, 2.0f / 3.0f),
    Landscape(196.0f, 16.0f / 9.0f),
    Person(124.0f, 2.0f / 3.0f);

    /** The card's width in dp. */
    public final float baseDimen;
    /** Width over height. */
    public final float aspectRatio;

    CardSize(float baseDimen, float aspectRatio) {
        this.baseDimen = baseDimen;
        this.aspectRatio = aspectRatio;
    }
}
