/*
 * OutputNode that also supplies primary and secondary OutputNodes by track group index.
 */
package unnamed;

public interface TrackOutputProvider extends OutputNode {
    OutputNode getSecondaryOutput(int trackGroupIndex);

    OutputNode getPrimaryOutput(int trackGroupIndex);
}
