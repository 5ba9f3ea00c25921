/*
 * BaseListener with one extra callback that receives an Invalidator.
 */
package unnamed;

public interface PlayerEventListener2 extends BaseListener {
    void onEvent(Invalidator invalidator);
}
