/*
 * Named source that always describes itself as "path" and holds a PathSource.
 */
package unnamed;

public final class PathDataSource extends NamedSource {

    public PathSource source;

    @Override
    public final String describe() {
        return "path";
    }

}
