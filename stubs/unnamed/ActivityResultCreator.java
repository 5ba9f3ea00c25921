package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the Parcelable.Creator of androidx.activity's ActivityResult: reads the result
// code, then the intent when the flag after it is 1, in the order writeToParcel writes them.
public final class ActivityResultCreator implements Parcelable.Creator<ActivityResult> {
    public final int kind;

    public ActivityResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ActivityResult createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
