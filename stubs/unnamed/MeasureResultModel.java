// Stands in for the measure result of one line in Compose's flow layout: the sizes of the items placed on it (null when none were measured).
package unnamed;

public final class MeasureResultModel {
    public final PackedSizeList placeables;

    public MeasureResultModel(PackedSizeList placeables) {
        this.placeables = placeables;
    }
}
