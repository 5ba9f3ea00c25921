// Stands in for Compose's LinkAnnotation.Url: a link to a URL over a range of text, with the span styles it takes when shown, focused, hovered and pressed (styles, null for none).
package unnamed;

import java.util.Objects;

public final class UrlSpan implements SpanItem {
    public final String url;
    private final FourPartKey styles;

    public UrlSpan(String url, FourPartKey styles) {
        this.url = url;
        this.styles = styles;
    }

    public FourPartKey styles() {
        return styles;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlSpan && url.equals(((UrlSpan) o).url) && Objects.equals(styles, ((UrlSpan) o).styles);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + Objects.hashCode(styles);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
