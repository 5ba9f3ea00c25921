// Stands in for Compose's MutableIntState under the name SettingsConfig, as its callers read and write it (Counter is the int state).
package unnamed;

public interface SettingsConfig {
    int getIntValue();

    void setIntValue(int value);

    default int getCount() {
        return getIntValue();
    }

    default void setCount(int value) {
        setIntValue(value);
    }

    default int currentPage() {
        return getIntValue();
    }
}
