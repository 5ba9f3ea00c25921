/*
 * Three no-argument hooks for start, stop and release; nothing here enforces an order among them.
 */
package unnamed;

public interface PlayerCallbacks {

    void onStart();

    void onStop();

    void onRelease();
}
