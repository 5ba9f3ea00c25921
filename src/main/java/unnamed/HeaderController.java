package unnamed;

import java.util.List;

/**
 * Title, subtitle and caption each have a setter and a readable state. Items can be listed,
 * cleared and refreshed.
 */
public interface HeaderController {
    ReadableState getCaptionState();
    ReadableState getSubtitleState();
    ReadableState getTitleState();
    List getItems();
    void clearItems();
    void refresh();
    Clock3 getStatus();
    void setCaption(String title);
    void setSubtitle(String subtitle);
    void setTitle(String title);
}
