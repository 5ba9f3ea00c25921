/*
 * Stores the arguments of one showHeading call and replays that call whenever it is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class LabeledTextField implements BinaryCallback {
	public final String label;
	public final Supplier2 modifier;
	public final Modifier2 scope;
	public final TriFunction layout;
	public final float padding;
	public final ComposableContent shape;
	/**
	 * Despite its name, it is the first flags word given to showHeading, not an index.
	 */
	public final int startIndex;
	/**
	 * Despite its name, it is showHeading's second flags word.
	 */
	public final int endIndex;

	public LabeledTextField(String str, Supplier2 modifier, Modifier2 scope, TriFunction layout, float f, ComposableContent composableLambda, int i, int i2) {
		this.label = str;
		this.modifier = modifier;
		this.scope = scope;
		this.layout = layout;
		this.padding = f;
		this.shape = composableLambda;
		this.startIndex = i;
		this.endIndex = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();

		// The incoming mask is ignored. The low bit of startIndex is set before updateChangedFlags, and
		// endIndex is passed unchanged.
		int i = CommonUtilsKt.updateChangedFlags(this.startIndex | 1);
		UiComponents.showHeading(this.label, this.modifier, this.scope, this.layout, this.padding, this.shape, composer, i, this.endIndex);
		return Unit.INSTANCE;
	}
}
