/*
 * Holds an activity's result code and optional data intent, and flattens them into a Parcel.
 * writeToParcel writes the code first, then a 0 or 1 presence flag, then the intent only when the
 * flag is 1. Whatever reads the parcel back must consume the values in that same order. toString
 * prints the two standard codes by name.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result code and optional data intent returned by an activity.
 */
public final class ActivityResult implements Parcelable {

    /**
     * Parcelable creator used to rebuild instances from a parcel; the constructor argument 0 is
     * passed to ActivityResultCreator as is.
     */
    public static final Creator<ActivityResult> CREATOR = new ActivityResultCreator(0);

    public final int resultCode;

    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        String result;
        // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED; any other code prints
        // as its number, so 5 gives "resultCode=5".
        switch (this.resultCode) {
            case -1:
                result = "RESULT_OK";
                break;
            case 0:
                result = "RESULT_CANCELED";
                break;
            default:
                result = String.valueOf(resultCode);
        }
        sb.append(result);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Calling getClass() on dest throws NullPointerException at once if dest is null, before
        // anything is written.
        dest.getClass();
        dest.writeInt(this.resultCode);
        Intent data = this.data;
        // The presence flag lets a reader tell a null intent apart from a written one; without it,
        // a null intent could not be distinguished from the start of intent data.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
