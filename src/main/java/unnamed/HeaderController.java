/*
 * Contract for a header that exposes title, subtitle and caption as read-only state, each with a
 * setter, together with an item list that can be cleared, a refresh call and a status repository.
 */
package unnamed;

import java.util.List;

public interface HeaderController {
    ReadOnlyState getCaptionState();
    ReadOnlyState getSubtitleState();
    ReadOnlyState getTitleState();
    List getItems();
    void clearItems();
    void refresh();
    IconPackRepository getStatus();
    void setCaption(String title);
    void setSubtitle(String subtitle);
    void setTitle(String title);
}
