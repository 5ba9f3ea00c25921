/*
 * Holds a scheme type and an array of SchemeData entries. The array is sorted by UUID when built
 * from Java values and kept in stored order when read from a Parcel. Equality and the cached hash
 * cover both the scheme type and the array contents, and the Parcelable methods write exactly
 * those two values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new SwitchingCreator(2);
    public final String schemeType;
    public final int schemaCount;
    public final SchemeData[] schemaDatas;
    public int hash;

    public DrmInitData(String schemeType, boolean mutable, SchemeData... schemaDatas) {
        this.schemeType = schemeType;
        // With mutable false the caller's own array is kept, and the sort below reorders that
        // array in place.
        SchemeData[] clone = mutable ? (SchemeData[]) schemaDatas.clone() : schemaDatas;
        this.schemaDatas = clone;
        this.schemaCount = clone.length;
        Arrays.sort(clone, this);
    }

    public DrmInitData(String schemeType, ArrayList list) {
        this(schemeType, false, (SchemeData[]) list.toArray(new SchemeData[0]));
    }

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] schemeDataArr = (SchemeData[]) parcel.createTypedArray(SchemeData.CREATOR);
        String device = PgsUtil.DEVICE;
        this.schemaDatas = schemeDataArr;
        // Parcel data is not re-sorted, so the order written by writeToParcel is kept.
        this.schemaCount = schemeDataArr.length;
    }

    public final DrmInitData withSchemeType(String str) {
        if (Objects.equals(this.schemeType, str)) {
            return this;
        }
        // The new instance shares this array rather than copying it.
        return new DrmInitData(str, false, this.schemaDatas);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData schemeData = (SchemeData) obj;
        SchemeData schemeData2 = (SchemeData) obj2;
        UUID uuid = MediaConstants.UUID_NIL;
        // A first entry with the nil UUID gives 0 against another nil UUID and 1 against anything
        // else. Any other first entry is ordered by UUID.compareTo.
        return uuid.equals(schemeData.uuid) ? uuid.equals(schemeData2.uuid) ? 0 : 1 : schemeData.uuid.compareTo(schemeData2.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || DrmInitData.class != obj.getClass()) {
                return false;
            }
            DrmInitData drmInitData = (DrmInitData) obj;
            if (!Objects.equals(this.schemeType, drmInitData.schemeType) || !Arrays.equals(this.schemaDatas, drmInitData.schemaDatas)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a combination that itself hashes to 0 is simply
        // recomputed on each call.
        if (this.hash == 0) {
            String str = this.schemeType;
            this.hash = ((str == null ? 0 : str.hashCode()) * 31) + Arrays.hashCode(this.schemaDatas);
        }
        return this.hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemaDatas, 0);
    }
}
