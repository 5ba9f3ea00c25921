/*
 * Frame holding a URL and an optional referer on top of the inherited id, with equality and
 * hashing over all three.
 */
package unnamed;

import java.util.Objects;

public final class UrlSpec extends Id3Frame {
    public final String referer;
    public final String url;

    public UrlSpec(String string, String string2, String string3) {
        super(string);
        this.referer = string2;
        this.url = string3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so subclasses are never equal. referer may be null; id
        // and url must be non-null.
        if (object != null && UrlSpec.class == object.getClass()) {
            object = (UrlSpec)object;
            if (this.id.equals(((UrlSpec)object).id) && Objects.equals(this.referer, ((UrlSpec)object).referer) && this.url.equals(((UrlSpec)object).url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id combined with 527 and multiplier 31, adds the referer's hash or
        // 0 when it is null, multiplies by 31 and adds the url's hash.
        int n = (Utils.hashCombineString((String)this.id, (int)527, (int)31) + (this.referer != null ? this.referer.hashCode() : 0)) * 31;
        int n2 = this.url.hashCode();
        return n + n2;
    }

    @Override
    public final String toString() {
        String string = (String)this.id;
        String string2 = this.url;
        // The text form shows id and url only; referer is left out.
        return string + ": url=" + string2;
    }
}
