/*
 * Captures every argument of one CoroutineRunner.render call so that it can be replayed later as a
 * two-argument function of a composer and a change mask. Each invoke repeats the same call with
 * the stored values and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeCallLambda extends ConstantBase implements SuspendFunction2 {
	public final Object value;
	public final Modifier2 modifier;
	public final Callback onClick;
	public final TimeResolver resolver;
	public final String label;
	public final Callback onDismiss;
	public final ComposableLambdaImpl content;
	public final int changedFlags;
	public final int defaultFlags;

	public ComposeCallLambda(Object value, Modifier2 modifier, Callback onClick, TimeResolver resolver, String label, Callback onDismiss, ComposableLambdaImpl composedClickable, int changedFlags, int defaultFlags) {
		// The 2 given to the base matches the two arguments invoke takes.
		super(2);
		this.value = value;
		this.modifier = modifier;
		this.onClick = onClick;
		this.resolver = resolver;
		this.label = label;
		this.onDismiss = onDismiss;
		this.content = composedClickable;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		// The second argument is unboxed, but the value is not used; the stored changedFlags with
		// bit 1 set go through updateChangedFlags instead.
		Composer composer = (Composer) first;
		((Number) second).intValue();
		CoroutineRunner.render(this.value, this.modifier, this.onClick, this.resolver, this.label, this.onDismiss, this.content, composer, CommonUtilsKt.updateChangedFlags(changedFlags | 1), defaultFlags);
		return Unit.INSTANCE;
	}
}
