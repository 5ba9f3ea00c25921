// Stands in for Compose's FontVariation.Setting: the value of one axis of a variable font ("wght", "ital", ...).
package unnamed;

public final class VariationSetting {
    private final String axisName;
    private final float value;

    public VariationSetting(String axisName, float value) {
        if (axisName.length() != 4) {
            throw new IllegalArgumentException("Name must be exactly four characters. Actual: '" + axisName + "'");
        }
        this.axisName = axisName;
        this.value = value;
    }

    public String getAxisName() {
        return axisName;
    }

    public float getValue() {
        return value;
    }
}
