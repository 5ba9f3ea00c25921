/*
 * Listener with a completion hook and per-node updates carrying a b35 value.
 */
package unnamed;

public interface StateCallback extends zc1
{
	void onComplete();
	void onUpdate(ke node, b35 value);
}
