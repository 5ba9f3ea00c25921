// Stands in for the Parcelable.Creator of Compose's ParcelableSnapshotMutableState: the value and the policy token written by writeToParcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader != null ? loader : ParcelableMutableState.class.getClassLoader());
        int token = parcel.readInt();
        // 0 structural, 1 referential, 2 never equal, as writeToParcel writes them.
        Clock policy = token == 0 ? Clock.STRUCTURAL : token == 1 ? Clock.REFERENTIAL : token == 2 ? Clock.NEVER : null;
        if (policy == null) {
            throw new IllegalStateException("Unsupported MutableState policy " + token + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
