// Stands in for the Parcelable.Creator of Compose's parcelable snapshot states under the name StateParcelCreator (see ParcelCreator).
package unnamed;

public final class StateParcelCreator extends ParcelCreator {
    public StateParcelCreator(int kind) {
        super(kind);
    }
}
