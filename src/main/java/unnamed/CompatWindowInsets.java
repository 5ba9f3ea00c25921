/*
 * Builds compat window insets for a host, either from platform WindowInsets or from another
 * instance, leaving all work to the superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class CompatWindowInsets extends InsetsApi30Compat {
	public CompatWindowInsets(WindowInsetsCompat host, WindowInsets force) {
		super(host, force);
	}

	public CompatWindowInsets(WindowInsetsCompat host, CompatWindowInsets src) {
		super(host, src);
	}
}
