package unnamed;

/**
 * The design system's focus registry (see FocusRegistry) under the name most screens give it: the
 * key focused last is also read as initialValue, currentKey, key, selectedKey or currentRoute, and
 * focusing an item by its key is also called dispatch, goTo, select or update.
 */
public class PersistentValueState extends FocusHandle {
    /** The key of the item focused last (focusedKey). */
    public String initialValue;
    /** The key of the item focused last (focusedKey). */
    public String currentKey;
    /** True while the screen's episode rows are busy (a season switch runs): a row's click then selects nothing. */
    public final SnapshotMutableState activeState = new SnapshotMutableState(Boolean.FALSE, Clock.STRUCTURAL);

    @Override
    public void setFocusedKey(String key) {
        super.setFocusedKey(key);
        initialValue = key;
        currentKey = key;
    }

    public String getKey() {
        return getFocusedKey();
    }

    public String getSelectedKey() {
        return getFocusedKey();
    }

    public String getCurrentRoute() {
        return getFocusedKey();
    }

    public boolean dispatch(String key) {
        return commit(key);
    }

    public boolean goTo(String key) {
        return commit(key);
    }

    public void select(String key) {
        commit(key);
    }

    public Object update(String key) {
        return commit(key);
    }

    /** replaceRoute under the name the backup screen's skip calls it (the item tagged from is done). */
    public void complete(String from, String to) {
        replaceRoute(from, to);
    }

    /** commit under the name the backup screen's skip calls it. */
    public boolean trigger(String key) {
        return commit(key);
    }

    /** The item tagged from is gone: the key focused last becomes to. */
    public void replaceRoute(String from, String to) {
        if (from.equals(getFocusedKey())) {
            setFocusedKey(to);
        }
    }
}
