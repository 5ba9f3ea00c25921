// Stands in for Media3's Subtitle under the obfuscated name bh6: a (getNextEventTimeIndex), d (getEventTime), f (getCues), i (getEventTimeCount).
package unnamed;

import java.util.List;

public interface bh6 {
    int a(long timeUs);

    long d(int index);

    List f(long timeUs);

    int i();
}
