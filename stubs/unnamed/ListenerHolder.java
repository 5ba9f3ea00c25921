// Stands in for the holder the bring-into-view container (FlingState) keeps of its running scroll animation; FlingState only keeps the reference.
package unnamed;

public final class ListenerHolder {
}
