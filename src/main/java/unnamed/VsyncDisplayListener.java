/*
 * Abstract display listener that holds a Choreographer, a DisplayManager and two nanosecond
 * timestamps for subclasses. It ignores displays being added or removed and leaves registration,
 * unregistration and the display-changed callback to subclasses.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncDisplayListener implements DisplayManager.DisplayListener {
	public final Choreographer choreographer;
	public final DisplayManager displayManager;
	/**
	 * volatile makes a write from one thread visible to reads on another; both timestamps start at
	 * the same large negative value set in the constructor.
	 */
	public volatile long lastFrameNanos;
	public volatile long lastDisplayNanos;

	public VsyncDisplayListener(final Choreographer choreographer, final DisplayManager displayManager) {
		this.choreographer = choreographer;
		this.displayManager = displayManager;
		lastFrameNanos = -9223372036854775807L;
		lastDisplayNanos = -9223372036854775807L;
	}
	
	// Implemented in the different subclasses
	public abstract void register();
	public abstract void unregister();

	@Override
	public final void onDisplayAdded(final int index) {
	}

	@Override
	public final void onDisplayRemoved(final int index) {
	}
}
