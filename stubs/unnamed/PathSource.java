// Stands in for AndroidSVG's PathDefinition as a path element holds it: the path's commands.
package unnamed;

public interface PathSource {
    /** Feeds the path's commands, in order, to the builder. */
    void s(PathBuilder2 builder);
}
