/*
 * Immutable value holding a WidgetHomeCarousel, a list of HomeSectionInfo and an optional icon
 * URL, with field-wise equals, hashCode and toString. The main constructor rejects a null carousel
 * or list; the mask constructor and copy fill fields with defaults or old values chosen by bit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WidgetHomeConfig {
    public final WidgetHomeCarousel carousel;
    public final List<HomeSectionInfo> sections;
    public final String iconUrl;

    /**
     * Bit 1 substitutes a new WidgetHomeCarousel and bit 2 substitutes oy1.k for the list; iconUrl
     * is always null here.
     */
    public WidgetHomeConfig(WidgetHomeCarousel widgetHomeCarousel, List list, int i) {
        this((i & 1) != 0 ? new WidgetHomeCarousel() : widgetHomeCarousel, (i & 2) != 0 ? oy1.k : list, null);
    }

    /**
     * Bits 1, 2 and 4 keep the old carousel, sections and iconUrl; e.g. mask 5 keeps carousel and
     * iconUrl and takes the given list, which must then be non-null.
     */
    public static WidgetHomeConfig copy(WidgetHomeConfig widgetHomeConfig, WidgetHomeCarousel widgetHomeCarousel, ArrayList arrayList, String str, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            widgetHomeCarousel = widgetHomeConfig.carousel;
        }
        if ((i & 2) != 0) {
            list = widgetHomeConfig.sections;
        }
        if ((i & 4) != 0) {
            str = widgetHomeConfig.iconUrl;
        }
        widgetHomeCarousel.getClass();
        list.getClass();
        return new WidgetHomeConfig(widgetHomeCarousel, list, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetHomeConfig)) {
            return false;
        }
        WidgetHomeConfig widgetHomeConfig = (WidgetHomeConfig) obj;
        if (!MediaDetailsKt.nullSafeEquals(this.carousel, widgetHomeConfig.carousel)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.sections, widgetHomeConfig.sections)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.iconUrl, widgetHomeConfig.iconUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.carousel.hashCode() * 31;
        int c = Utils.hashCombineList(this.sections, i, 31);
        String str = this.iconUrl;
        return c + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetHomeConfig(carousel=");
        sb.append(this.carousel);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", iconUrl=");
        return Formatter.build(sb, this.iconUrl, ")");
    }

    public WidgetHomeConfig(WidgetHomeCarousel widgetHomeCarousel, List list, String str) {
        // getClass() on null throws NullPointerException, so neither carousel nor list may be
        // null, while iconUrl may.
        widgetHomeCarousel.getClass();
        list.getClass();
        this.carousel = widgetHomeCarousel;
        this.sections = list;
        this.iconUrl = str;
    }
}
