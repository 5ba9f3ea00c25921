// Stands in for Compose's findRootCoordinates under the name SampleComposer: the outermost coordinates of a layout's tree (SampleClock is LayoutCoordinates: getOther the parent, mixInto transformFrom).
package unnamed;

public final class SampleComposer {
    private SampleComposer() {
    }

    public static SampleClock ownerOf(SampleClock coordinates) {
        SampleClock root = coordinates;
        for (SampleClock parent = root.getOther(); parent != null; parent = parent.getOther()) {
            root = parent;
        }
        return root;
    }
}
