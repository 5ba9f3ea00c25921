/*
 * Immutable bundle of listing options: limit and offset, filter, sort, fields, image types and
 * their limit, two flags, kinds, genres and extra entries. The masked constructor fills defaults
 * for chosen arguments. copy$default derives a changed copy, with each set bit keeping the
 * original field. equals and hashCode cover all twelve fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemOptions {

    public final int limit;

    public final int offset;

    public final String filter;

    public final SortSettings sort;

    public final String fields;

    public final String imageTypes;

    public final Integer imageTypeLimit;

    public final boolean includeDefaultExclusions;

    public final Set kinds;

    public final boolean recursive;

    public final List genres;

    public final Map extra;


    /**
     * imageTypes, kinds, genres and extra must be non-null and fail fast here. filter, sort,
     * fields and imageTypeLimit may be null.
     */
    public ItemOptions(int i, int i2, String str, SortSettings itemSort, String str2, String imageTypes,
                       Integer num, boolean z, Set set, boolean z2, List list, Map map) {
        imageTypes.getClass();
        set.getClass();
        list.getClass();
        map.getClass();
        this.limit = i;
        this.offset = i2;
        this.filter = str;
        this.sort = itemSort;
        this.fields = str2;
        this.imageTypes = imageTypes;
        this.imageTypeLimit = num;
        this.includeDefaultExclusions = z;
        this.kinds = set;
        this.recursive = z2;
        this.genres = list;
        this.extra = map;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public ItemOptions(int i, int i2, String str, SortSettings itemSort, String str2, String imageTypes,
                       Integer num, Set set, List list, Map map, int mask) {
        // Bit 1 is not read, so limit always comes from i, and both flags are always true. For
        // example, mask 34 (bits 2 and 32) gives offset 0 and imageTypes "Primary,Backdrop,Thumb",
        // with every other argument used as passed. Bit 8 substitutes new SortSettings(3).
        this(i, (mask & 2) != 0 ? 0 : i2, (mask & 4) != 0 ? null : str,
                (mask & 8) != 0 ? new SortSettings(3) : itemSort, (mask & 16) != 0 ? null : str2,
                (mask & 32) != 0 ? "Primary,Backdrop,Thumb" : imageTypes, (mask & 64) != 0 ? null : num, true,
                (mask & 256) != 0 ? EmptyItemSet.INSTANCE : set, true,
                (mask & 1024) != 0 ? EmptyList.INSTANCE : list, (mask & 2048) != 0 ? EmptyMap.INSTANCE : map);
    }


    /**
     * A set bit keeps the original field and a clear bit takes the argument. offset, imageTypes
     * and the two flags have no argument, so when their bits are clear they become 0,
     * "Primary,Backdrop" and false. extra is always copied from options. For example, other = 1803
     * (bits 1, 2, 8, 256, 512, 1024) keeps limit, offset, sort, kinds, recursive and genres. It
     * takes filter, fields and num from the arguments, sets imageTypes to "Primary,Backdrop" and
     * sets includeDefaultExclusions to false.
     */
    public static ItemOptions copy$default(ItemOptions options, int limit, String filter, SortSettings sort,
            String fields, Integer num, Set set, ArrayList genres, int other) {
        if ((other & 1) != 0) {
            limit = options.limit;
        }
        int offset = 0;
        if ((other & 2) != 0) {
            offset = options.offset;
        }
        if ((other & 4) != 0) {
            filter = options.filter;
        }
        if ((other & 8) != 0) {
            sort = options.sort;
        }
        if ((other & 16) != 0) {
            fields = options.fields;
        }
        String imageTypes = (other & 32) != 0 ? options.imageTypes : "Primary,Backdrop";
        if ((other & 64) != 0) {
            num = options.imageTypeLimit;
        }
        boolean includeDefaultExclusions = (other & 128) != 0 ? options.includeDefaultExclusions : false;
        if ((other & 256) != 0) {
            set = options.kinds;
        }
        boolean recursive = (other & 512) != 0 ? options.recursive : false;
        List genreList = genres;
        if ((other & 1024) != 0) {
            genreList = options.genres;
        }
        Map extra = options.extra;
        options.getClass();
        imageTypes.getClass();
        set.getClass();
        // set and genreList are checked after the choice, so a null argument throws only when its
        // bit is clear.
        genreList.getClass();
        extra.getClass();
        return new ItemOptions(limit, offset, filter, sort, fields, imageTypes, num, includeDefaultExclusions, set, recursive, genreList, extra);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemOptions)) {
            return false;
        }
        ItemOptions itemOptions = (ItemOptions) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // object fields go through nullSafeEquals.
        if (this.limit != itemOptions.limit) {
            return false;
        }
        if (this.offset != itemOptions.offset) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.filter, itemOptions.filter)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.sort, itemOptions.sort)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.fields, itemOptions.fields)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.imageTypes, itemOptions.imageTypes)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.imageTypeLimit, itemOptions.imageTypeLimit)) {
            return false;
        }
        if (this.includeDefaultExclusions != itemOptions.includeDefaultExclusions) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.kinds, itemOptions.kinds)) {
            return false;
        }
        if (this.recursive != itemOptions.recursive) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.genres, itemOptions.genres)) {
            return false;
        }
        return MediaDetailsKt.nullSafeEquals(this.extra, itemOptions.extra);
    }

    @Override
    public final int hashCode() {
        // Starts from limit and folds in each field with a multiplier of 31. The four nullable
        // fields add 0 when null. kinds and extra are hashed directly, which relies on the
        // constructor's non-null checks.
        int i = Integer.hashCode(this.limit) * 31;
        int i2 = StringBuilders.hashCombineInt(this.offset, i, 31);
        String str = this.filter;
        int i3 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        SortSettings itemSort = this.sort;
        int i4 = (i3 + (itemSort != null ? itemSort.hashCode() : 0)) * 31;
        String str2 = this.fields;
        int i5 = (i4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        int hashCombineString = Utils.hashCombineString(this.imageTypes, i5, 31);
        Integer num = this.imageTypeLimit;
        int hashCombineBoolean = Utils.hashCombineBoolean((hashCombineString + (num != null ? num.hashCode() : 0)) * 31, 31, this.includeDefaultExclusions);
        int hashCombineBoolean2 = Utils.hashCombineBoolean((this.kinds.hashCode() + hashCombineBoolean) * 31, 31, this.recursive);
        int hashCombineList = Utils.hashCombineList(this.genres, hashCombineBoolean2, 31);
        return this.extra.hashCode() + hashCombineList;
    }

    public final String toString() {
        // Prints every field after its name, in declaration order, and closes with a parenthesis.
        StringBuilder v = StringBuilders.startBuilder("ItemOptions(limit=", this.limit, ", offset=", this.offset, ", filter=");
        v.append(this.filter);
        v.append(", sort=");
        v.append(this.sort);
        v.append(", fields=");
        StringBuilders2.appendPair(v, this.fields, ", imageTypes=", this.imageTypes, ", imageTypeLimit=");
        v.append(this.imageTypeLimit);
        v.append(", includeDefaultExclusions=");
        v.append(this.includeDefaultExclusions);
        v.append(", kinds=");
        v.append(this.kinds);
        v.append(", recursive=");
        v.append(this.recursive);
        v.append(", genres=");
        v.append(this.genres);
        v.append(", extra=");
        v.append(this.extra);
        v.append(")");
        return v.toString();
    }
}
