/*
 * Adds getters for carousel and section lists to a ContentSource.
 */
package unnamed;

import java.util.List;

public interface HomeSectionsSource extends ContentSource {
    List getCarousels();

    List getSections();
}
