/*
 * A Parcelable value carrying a UUID, an optional string m, a MIME type and a byte array. The
 * Parcel constructor and writeToParcel use one fixed order and must stay in step: the UUID as its
 * most and then least significant long, then m, mimeType and data. Equality compares all four
 * fields, with the array compared by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public int k;
    public final byte[] data;
    public final String m;
    public final String mimeType;
    public final UUID uuid;
    public static final Parcelable.Creator<SchemeData> CREATOR = new SwitchingCreator(3);

    /**
     * Reads in writeToParcel's order and takes the MIME type as stored, without the normalization
     * the other constructor applies.
     */
    public SchemeData(Parcel parcel) {
        UUID uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.uuid = uuid;
        this.m = parcel.readString();
        String string = parcel.readString();
        String str = HandlerFactory.TAG;
        this.mimeType = string;
        this.data = parcel.createByteArray();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        return Objects.equals(this.m, schemeData.m) && Objects.equals(this.mimeType, schemeData.mimeType) && Objects.equals(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public final int hashCode() {
        // k caches the hash, with 0 meaning not yet computed, so a hash that really is 0 is
        // recomputed on each call.
        if (this.k == 0) {
            int iHashCode = this.uuid.hashCode() * 31;
            String str = this.m;
            this.k = Arrays.hashCode(this.data) + Concat.hashCombineString(this.mimeType, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        }
        return this.k;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.m);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

    public SchemeData(UUID uuid, String str, String str2, byte[] bArr) {
        // uuid and the MIME type must be non-null, since getClass throws NullPointerException
        // otherwise; m may be null, and hashCode checks for that.
        uuid.getClass();
        this.uuid = uuid;
        this.m = str;
        str2.getClass();
        this.mimeType = MimeTypes.normalizeMimeType(str2);
        this.data = bArr;
    }
}
