// Stands in for the Parcelable.Creator of Compose's parcelable snapshot states, one kind a state: 8 the long state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** A new state holding the value written by the state's writeToParcel. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 8:
                return new ParcelableLongState(parcel.readLong());
            default:
                throw new IllegalStateException("No parcelable state of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new ParcelableLongState[size];
            default:
                throw new IllegalStateException("No parcelable state of kind " + kind);
        }
    }
}
