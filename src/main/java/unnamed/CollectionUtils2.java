package unnamed;

/**
 * Kotlin's collection functions under another merged name: see ListUtils.
 */
public abstract class CollectionUtils2 extends ListUtils {
    /** The values paired with the labels at the same index (a missing label is null), as OptionLabels. */
    public static java.util.List<OptionLabel> merge(java.util.List<String> values, java.util.List<String> labels) {
        java.util.ArrayList<OptionLabel> merged = new java.util.ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            merged.add(new OptionLabel(values.get(i), i < labels.size() ? labels.get(i) : null));
        }
        return merged;
    }
}
