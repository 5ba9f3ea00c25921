/*
 * Serializable home-screen section holding an id, a title, an optional query, a category list, an
 * optional error and an optional view-all policy. The int-mask constructor is the deserialization
 * path: bits mark which fields were present, and absent ones take defaults. The defaults
 * constructor applies the same defaults for code callers. copy rebuilds a section through the
 * plain constructor, which null-checks id, title and categories.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Sourced
public final class HomeSection {
    public static final kotlin.Lazy[] $childSerializers;
    public static final SerializerAccess Companion = new SerializerAccess();
    public final List categories;
    public final ErrorDetails error;
    public final String sectionId;
    public final String title;
    public final FetchPolicy viewAll;
    public final FetchPolicy query;

    static {
        DatabaseProbe databaseProbe = new DatabaseProbe(8);
        // Only slot 3, the category list, has a child serializer, created lazily once. The other
        // slots are null.
        $childSerializers = new kotlin.Lazy[]{null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, databaseProbe), null, null};
    }

    public HomeSection(int i, String str, String str2, FetchPolicy fetchPolicy, List list, ErrorDetails errorBody, FetchPolicy fetchPolicy2) {
        // Bits 1 and 2, id and title, are required. For example, mask 5 gives 5 & 3 == 1, so the
        // missing-field error is raised with the descriptor.
        if (3 != (i & 3)) {
            AppUtils2.throwMissingBitsSingle(i, 3, HomeSectionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sectionId = str;
        this.title = str2;
        if ((i & 4) == 0) {
            this.query = null;
        } else {
            this.query = fetchPolicy;
        }
        if ((i & 8) == 0) {
            this.categories = EmptyList.INSTANCE;
        } else {
            this.categories = list;
        }
        if ((i & 16) == 0) {
            this.error = null;
        } else {
            this.error = errorBody;
        }
        if ((i & 32) == 0) {
            // An absent viewAll reuses the query. This depends on query being assigned above
            // first.
            this.viewAll = this.query;
        } else {
            this.viewAll = fetchPolicy2;
        }
    }

    /**
     * Id, title, query and error are always copied. Bit 8 set keeps the old categories, otherwise
     * arrayList is used. Bit 32 set keeps the old viewAll, otherwise it becomes null. For example,
     * copy(s, list, 32) swaps in list and keeps viewAll.
     */
    public static HomeSection copy(HomeSection homeSection, ArrayList arrayList, int i) {
        String str = homeSection.sectionId;
        String str2 = homeSection.title;
        FetchPolicy fetchPolicy = homeSection.query;
        List list = (i & 8) != 0 ? homeSection.categories : arrayList;
        ErrorDetails errorBody = homeSection.error;
        FetchPolicy fetchPolicy2 = (i & 32) != 0 ? homeSection.viewAll : null;
        homeSection.getClass();
        str.getClass();
        str2.getClass();
        list.getClass();
        return new HomeSection(str, str2, fetchPolicy, list, errorBody, fetchPolicy2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSection)) {
            return false;
        }
        HomeSection homeSection = (HomeSection) obj;
        return MediaDetailsKt.nullSafeEquals(this.sectionId, homeSection.sectionId) && MediaDetailsKt.nullSafeEquals(this.title, homeSection.title) && MediaDetailsKt.nullSafeEquals(this.query, homeSection.query) && MediaDetailsKt.nullSafeEquals(this.categories, homeSection.categories) && MediaDetailsKt.nullSafeEquals(this.error, homeSection.error) && MediaDetailsKt.nullSafeEquals(this.viewAll, homeSection.viewAll);
    }

    @Override
    public final int hashCode() {
        int iHashCombineString = Utils.hashCombineString(this.title, this.sectionId.hashCode() * 31, 31);
        FetchPolicy fetchPolicy = this.query;
        // Fields are folded in equals order with multiplier 31, and a null query, error or viewAll
        // counts as 0.
        int iHashCombineList = Utils.hashCombineList(this.categories, (iHashCombineString + (fetchPolicy == null ? 0 : fetchPolicy.hashCode())) * 31, 31);
        ErrorDetails errorBody = this.error;
        int iHashCode = (iHashCombineList + (errorBody == null ? 0 : errorBody.hashCode())) * 31;
        FetchPolicy fetchPolicy2 = this.viewAll;
        return iHashCode + (fetchPolicy2 != null ? fetchPolicy2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbM14m = StringBuilders2.builderOf("HomeSection(id=", this.sectionId, ", title=", this.title, ", query=");
        sbM14m.append(this.query);
        sbM14m.append(", categories=");
        sbM14m.append(this.categories);
        sbM14m.append(", error=");
        sbM14m.append(this.error);
        sbM14m.append(", viewAll=");
        sbM14m.append(this.viewAll);
        sbM14m.append(")");
        return sbM14m.toString();
    }

    // Defaults: bit 4 clears the query, bit 8 empties the categories, bit 16 clears the error, bit 32 reuses the query as viewAll.
    public HomeSection(String str, String str2, FetchPolicy fetchPolicy, ArrayList arrayList, ErrorDetails errorBody, FetchPolicy fetchPolicy2, int i) {
        // When bits 4 and 32 are both set, viewAll takes the already-cleared query and so becomes
        // null, not the passed fetchPolicy.
        this(str, str2, (i & 4) != 0 ? null : fetchPolicy, (i & 8) != 0 ? EmptyList.INSTANCE : arrayList, (i & 16) != 0 ? null : errorBody, (i & 32) != 0 ? ((i & 4) != 0 ? null : fetchPolicy) : fetchPolicy2);
    }

    /**
     * Id, title and categories must be non-null. Query, error and viewAll may be null.
     */
    public HomeSection(String str, String str2, FetchPolicy fetchPolicy, List list, ErrorDetails errorBody, FetchPolicy fetchPolicy2) {
        str.getClass();
        str2.getClass();
        list.getClass();
        this.sectionId = str;
        this.title = str2;
        this.query = fetchPolicy;
        this.categories = list;
        this.error = errorBody;
        this.viewAll = fetchPolicy2;
    }
}
