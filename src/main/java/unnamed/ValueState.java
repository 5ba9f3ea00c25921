/*
 * Immutable pair of a value and an enabled flag; isEnabled reports the flag given at construction.
 */
package unnamed;

public final class ValueState implements ToggleState {
	public final Object value;
	public final boolean editable;

	public ValueState(Object obj, boolean z) {
		this.value = obj;
		this.editable = z;
	}

	@Override
	public final boolean isEnabled() {
		return editable;
	}

	@Override
	public final Object getValue() {
		return value;
	}
}
