// Stands in for Compose's rememberSaveable (with a back stack entry's saveable state registry) and a state setter under the merged helper name StateHelpers (and Kotlin's require).
package unnamed;

import kotlin.jvm.functions.Function0;

public class StateHelpers {
    protected StateHelpers() {
    }

    /** LocalSaveableStateRegistry: the saved values of the back stack entry shown (the nav host provides them); null outside it. */
    public static final LocalProvider LOCAL_SAVED = new LocalProvider(() -> null);

    /**
     * The value remembered here, made by init the first time and again when an input changes. Under a
     * nav host's entry, a value first made where the entry's content kept one when it was left (same key
     * hash, in order) is that value again, as a saved state restored when the user comes back.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        SavedStates states = (SavedStates) composer.consume(LOCAL_SAVED);
        String key = Long.toString(composer.compoundKeyHash, 36);
        Object value = composer.rememberedValue();
        if (value == ComposerEmptyValue.EMPTY && states != null && states.canRestore(key)) {
            value = states.restore(key);
            composer.updateRememberedValue(value);
        } else if (invalid || value == ComposerEmptyValue.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        Object saved = composer.rememberedValue();
        if (saved == ComposerEmptyValue.EMPTY || ((Saved) saved).states != states) {
            saved = new Saved(states, key);
            composer.updateRememberedValue(saved);
        }
        ((Saved) saved).value = value;
        return value;
    }

    /** A back stack entry's saveable values: those its content holds while shown, and those kept when it was left. */
    public static final class SavedStates {
        final java.util.ArrayList<Saved> live = new java.util.ArrayList<>();
        final java.util.HashMap<String, java.util.ArrayDeque<Object>> kept = new java.util.HashMap<>();

        /** performSave: keeps the values the content holds now (the entry is being left). */
        public void save() {
            kept.clear();
            for (Saved saved : live) {
                kept.computeIfAbsent(saved.key, k -> new java.util.ArrayDeque<>()).add(saved.value);
            }
        }

        boolean canRestore(String key) {
            java.util.ArrayDeque<Object> values = kept.get(key);
            return values != null && !values.isEmpty();
        }

        Object restore(String key) {
            return kept.get(key).poll();
        }
    }

    /** One rememberSaveable value, registered with its entry's saved values while remembered. */
    static final class Saved implements androidx.compose.runtime.RememberObserver {
        final SavedStates states;
        final String key;
        Object value;

        Saved(SavedStates states, String key) {
            this.states = states;
            this.key = key;
        }

        @Override
        public void onRemembered() {
            if (states != null) {
                states.live.add(this);
            }
        }

        @Override
        public void onForgotten() {
            if (states != null) {
                states.live.remove(this);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** The setter of a delegated Boolean state property. */
    public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** remember(key) { mutableStateOf(initial) }: a state made again when key changes (initial null when bit 2 of defaults says so). */
    public static MutableValueHolder rememberHolder(Object key, Object initial, Composer composer, int changed, int defaults) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerEmptyValue.EMPTY) {
            remembered = StateUtils.createMutableState((defaults & 2) != 0 ? null : initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValueHolder) remembered;
    }
}
