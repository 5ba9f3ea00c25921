/*
 * Holds the fixed list of icon sources, each pairing a display name with the address of a JSON
 * icon index. The list is built once, when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class IconRepository {
    public static final List iconSources;

    static {
        iconSources = ListUtils2.listOfArray(new IconSource[]{new IconSource("Emby专用图标", "https://icons.example/emby-special/icons.json"), new IconSource("Emby图标库(圆)", "https://icons.example/round/icons.json"), new IconSource("Emby Icons", "https://icons.example/emby-icons/icons.json"), new IconSource("HD-Icons", "https://icons.example/hd-icons/icons.json")});
    }
}
