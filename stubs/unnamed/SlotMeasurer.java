// Stands in for Compose's SubcomposeMeasureScope under the name SlotMeasurer (SubcomposeMeasure is its other name): the
// measure scope of a SubcomposeLayout, which composes content under a slot id while measuring.
package unnamed;

import java.util.List;

public interface SlotMeasurer extends MeasureScope {
    /**
     * Composes content (a composable of the composer and its changed flags) under slotId, again if that slot was composed
     * before, and gives the measurables (MeasurableItem) of the nodes it emitted, in order.
     */
    List subcompose(Object content, Object slotId);
}
