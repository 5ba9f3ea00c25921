// Stands in for Compose foundation's PagerScope under the obfuscated name ji: the receiver a pager's page content gets (HorizontalPager).
package unnamed;

public interface ji {
    /** The one scope the pager hands its pages. */
    ji INSTANCE = new ji() {
    };
}
