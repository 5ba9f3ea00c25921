// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name nn0 (merged helpers).
package unnamed;

public class nn0 extends Lazies {
    protected nn0() {
    }

    /** listSaver(save, restore): the value saved as the list save makes, restored from it. */
    public static ou5 A(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new ou5(0, save, restore);
    }

    /**
     * Compose's alignPopupAxis: where a popup of popupLength starts on an axis of windowLength, near position; closeAffinity
     * puts it after position (LTR) when it fits there.
     */
    public static int j(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        boolean fitsAfter = closeAffinity ? windowLength - popupLength > position : popupLength <= position;
        if (fitsAfter) {
            return closeAffinity ? position : position - popupLength;
        }
        boolean fitsBefore = closeAffinity ? popupLength <= position : windowLength - popupLength > position;
        if (fitsBefore) {
            return closeAffinity ? position - popupLength : position;
        }
        return closeAffinity ? windowLength - popupLength : 0;
    }
}
