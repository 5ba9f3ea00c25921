/*
 * Immutable value of a generation count, a trigger string and a controls flag, compared field by
 * field; hashCode mixes the same three fields, so equal instances hash alike.
 */
package unnamed;

public final class MenuReturn {

	public MenuReturn(final long generation, final String trigger, final boolean controls) {
        this.controls = controls;
        this.trigger = trigger;
        this.generation = generation;
    }

    public final boolean controls;
    public final String trigger;
    public final long generation;

	@Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MenuReturn) {
                final MenuReturn state = (MenuReturn)o;
                // equals calls trigger.equals directly, so trigger is expected to be non-null.
                return this.controls == state.controls
					&& this.trigger.equals(state.trigger)
					&& this.generation == state.generation;
            }
            return false;
        }
        return true;
    }

	@Override
    public final int hashCode() {
        // The hash is the controls hash times 31, combined with trigger through
        // Utils.hashCombineString using 31, plus the generation hash.
        final int n = Boolean.hashCode(this.controls) * 31;
        final int hash = Utils.hashCombineString(this.trigger, n, 31);
        return Long.hashCode(this.generation) + hash;
    }

	@Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MenuReturn(controls=");
        sb.append(this.controls);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", generation=");
        return StringBuilders.appendLongAndBuild(this.generation, ")", sb);
    }
}
