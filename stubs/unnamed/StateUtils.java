// Stands in for Compose's mutableStateOf, derivedStateOf, rememberUpdatedState and Updater under the merged helper name StateUtils.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class StateUtils extends NodeUpdater {
    /** A new state holding the value, compared structurally (mutableStateOf). */
    public static SnapshotMutableValue mutableOf(Object value) {
        return new SnapshotMutableState(value, Clock.STRUCTURAL);
    }

    public static SnapshotMutableValue createMutableState(Object value) {
        return mutableOf(value);
    }

    /** A state computed from the states the calculation reads (derivedStateOf). */
    public static DerivedState derivedOf(Function0 calculation) {
        return new DerivedState(calculation, null);
    }

    public static DerivedState createDerivedState(Function0 calculation) {
        return derivedOf(calculation);
    }

    /** The state remembered here, given the latest value on every pass (rememberUpdatedState). */
    public static SnapshotMutableValue rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmptyValue.EMPTY) {
            state = mutableOf(value);
            composer.updateRememberedValue(state);
        }
        SnapshotMutableValue updated = (SnapshotMutableValue) state;
        updated.setValue(value);
        return updated;
    }

    /** Updater.set under the callers' names: the setter runs on the current node when it is new or the value changed. */
    public static void applyUpdate(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeProperty(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Updater's constructor (an inline class around the composer), which callers call on their own. */
    public static Composer updateCompositeKeyHash(Composer composer) {
        return composer;
    }

    public static Composer syncKeyHash(Composer composer) {
        return composer;
    }

    /** mutableIntStateOf(value), remembered in the current slot (the caller decides when it is new). */
    public static IntStateHolder rememberIntState(int value, Composer composer) {
        IntStateHolder state = new IntStateHolder(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** IntSize.VectorConverter, the converter of a size animation. */
    public static final ConverterSpec converter = ConverterSpec.INT_SIZE;

    /** spring(stiffness = StiffnessMediumLow, visibilityThreshold): a size transform's spring, stopping within the threshold. */
    public static androidx.compose.animation.core.SpringSpec wrapValue(PackedSize visibilityThreshold) {
        return new androidx.compose.animation.core.SpringSpec(1f, 400f, visibilityThreshold);
    }
}
