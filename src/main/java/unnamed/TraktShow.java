/*
 * Value holding a show's title, ids, optional year and optional rating; equality and hashing cover
 * all four fields.
 */
package unnamed;

public final class TraktShow {

    public final String title;

    public final ShowIds ids;

    public final Integer year;

    public final Double rating;

    public TraktShow(String title, ShowIds ids, Integer year, Double rating) {
        this.title = title;
        this.ids = ids;
        this.year = year;
        this.rating = rating;
    }

    @Override
    public final String toString() {
        return "TraktShow(title=" + title + ", ids=" + ids + ", year=" + year + ", rating=" + rating + ')';
    }

    @Override
    public final int hashCode() {
        int iHashCode = title.hashCode() * 31;
        // This is the nested form of ((title·31 + ids)·31 + year)·31 + rating, where a null year
        // or rating counts as 0; title and ids must be non-null.
        return ((((iHashCode + ids.hashCode()) * 31) + (year == null ? 0 : year.hashCode())) * 31) + (rating != null ? rating.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TraktShow) {
                TraktShow other2 = (TraktShow) other;
                // year and rating may be null, so they go through nullSafeEquals, while title and
                // ids are compared directly.
                if (title.equals(other2.title) && ids.equals(other2.ids) && StringUtils3.nullSafeEquals(year, other2.year) && StringUtils3.nullSafeEquals(rating, other2.rating)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
