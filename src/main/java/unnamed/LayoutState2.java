/*
 * Lists six layout phases, from uninitialized through measuring and rendering to rendered, plus an
 * error state.
 */
package unnamed;

public enum LayoutState2 {
	Uninitialized,
	Measuring,
	Measured,
	Rendering,
	Rendered,
	Error;

	LayoutState2() {}
}
