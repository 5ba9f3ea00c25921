package unnamed;

/**
 * Holds a position that wraps around a given number of entries.
 */
public final class CyclicCounter {
	public static final ou5 defaultOptions;

	public boolean advanced;
	public final sm4 primaryCounter = new sm4(0);
	public final sm4 cycleCounter;

	static {
		oh cacheHit = new oh(8, (byte) 0);
		SwitchingAction entry = new SwitchingAction(29);
		defaultOptions = new ou5(1, cacheHit, entry);
	}

	public CyclicCounter(int initialValue) {
		cycleCounter = new sm4(initialValue);
	}

	// Moves to the next position modulo the given count; a count of zero is ignored.
	public final void advance(int types) {
		if (types == 0) {
			return;
		}
		// Every advance clears the advanced flag.
		advanced = false;
		// Example: at position 2 with 3 entries, the position wraps to 0.
		cycleCounter.i(Math.floorMod(cycleCounter.h() + 1, types));
	}
}
