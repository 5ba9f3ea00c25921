/*
 * Each invoke interpolates between start and end by the progress argument, reports that value to
 * listener and keeps a rounded scaled copy. It then remaps progress into a smoothed output. The
 * ElapsedHolder fields persist across calls, so each result depends on the previous call's counter
 * and smoothed values. The boxed argument is returned unchanged.
 */
package unnamed;


public final class ProgressEvaluator implements TriFunction {
	public final float start;
	public final float end;
	public final float scale;
	public final Scheduler source;
	public final int limit;
	public final ElapsedHolder counter;
	public final Callback listener;
	public final ElapsedHolder lowBound;
	public final ElapsedHolder lowOut;
	public final ElapsedHolder highOut;
	public final ElapsedHolder smoothed;
	public final ElapsedHolder inputValue;

	public ProgressEvaluator(
		float start,
		float end,
		float scale,
		Scheduler stream,
		int limit,
		ElapsedHolder ref,
		Callback listener,
		ElapsedHolder lowBound,
		ElapsedHolder lowOut,
		ElapsedHolder highOut,
		ElapsedHolder smoothed,
		ElapsedHolder inputValue
	) {
		this.start = start;
		this.end = end;
		this.scale = scale;
		this.source = stream;
		this.limit = limit;
		this.counter = ref;
		this.listener = listener;
		this.lowBound = lowBound;
		this.lowOut = lowOut;
		this.highOut = highOut;
		this.smoothed = smoothed;
		this.inputValue = inputValue;
	}

	@Override
	public final Object invoke(Object element, Object boxed, Object scheme) {
		FloatEasing smoothing = (FloatEasing) element;
		Float current = (Float) boxed;
		float progress = (Float) scheme;
		float target = this.start;
		float value = target + (this.end - this.start) * progress;
		int scaledValue = MediaUtils.roundFloatToInt(this.scale * value);
		int boundary = this.source.count();
		int key = this.limit;
		ElapsedHolder reference = this.counter;
		int diff = 0;
		// diff stays zero unless the source count exceeds limit; then it is the jump in the scaled
		// value since the last call, read from counter.
		if (boundary > key) {
			diff = scaledValue - (int) reference.value;
		}
		Callback listener = this.listener;
		listener.accept(value);
		ElapsedHolder lowBound = this.lowBound;
		float origin = lowBound.value;
		float range = 1.0f - origin;
		float offset = progress - origin;
		// Example: lowBound 0.5 and progress 0.75 give 0.25 / 0.5 = 0.5, which lowOut 0 and
		// highOut 10 remap to 5.
		float normalized = offset / range;
		float normalizedClamped = UiUtils.coerceInFloat(normalized, 0.0f, 1.0f);
		ElapsedHolder lowOut = this.lowOut;
		float localOrigin = lowOut.value;
		ElapsedHolder highOut = this.highOut;
		float localRange = highOut.value - localOrigin;
		float remapped = localOrigin + normalizedClamped * localRange;
		ElapsedHolder smoothed = this.smoothed;
		float previous = smoothed.value;
		float delta = (float) diff;
		// Only the gap not explained by diff is eased; diff is added back in full, so smoothed
		// follows scaled-value jumps directly.
		float easedOut = smoothing.ease(remapped - previous - delta);
		smoothed.value = easedOut + delta + previous;
		this.counter.value = scaledValue;
		this.inputValue.value = progress;
		return current;
	}
}
