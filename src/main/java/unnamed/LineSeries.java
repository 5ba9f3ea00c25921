/*
 * Series whose type string is line, carrying four mutable SvgLength values.
 */
package unnamed;

public final class LineSeries extends SeriesBase {
    public SvgLength first;
    public SvgLength second;
    public SvgLength third;
    public SvgLength fourth;

    @Override
    public final String getType() {
        return "line";
    }
}
