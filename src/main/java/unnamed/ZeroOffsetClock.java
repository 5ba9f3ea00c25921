/*
 * Clock component whose elapsed time stays at 0: the constructor resets it and zeroes elapsed,
 * each time update zeroes it again, and process always returns true.
 */
package unnamed;

public final class ZeroOffsetClock extends ActionComponentBase {
	static {
		new Companion(null);
	}

	public ZeroOffsetClock() {
		reset();
		this.elapsed = 0L;
	}

	@Override
	public final boolean process(long time) {
		return true;
	}

	@Override
	public final void onTime(long time) {
		this.elapsed = 0L;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
