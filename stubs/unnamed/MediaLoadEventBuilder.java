// Stands in for the builder of Media3's LoadEventInfo: the data spec, the URI read and the time span of a load.
package unnamed;

public final class MediaLoadEventBuilder {
    public Object source;
    public Object uri;
    public long start;
    public long end;
}
