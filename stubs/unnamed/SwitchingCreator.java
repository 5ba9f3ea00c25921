// Stands in for the Parcelable.Creator of Media3's DrmInitData (kind 2) and its SchemeData (kind 3); other kinds are ParcelCreator's.
package unnamed;

import android.os.Parcel;

public final class SwitchingCreator extends ParcelCreator {
    public SwitchingCreator(int kind) {
        super(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new DrmInitData(parcel);
            case 3:
                return new SchemeData(parcel);
            default:
                return super.createFromParcel(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new DrmInitData[size];
            case 3:
                return new SchemeData[size];
            default:
                return super.newArray(size);
        }
    }
}
