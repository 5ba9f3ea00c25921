// Stands in for Compose's MeasureResult under its readable names: getBytesSent is the width, getStatus the height, getHeaders the alignment lines and close places the children (ew3 holds the short names).
package unnamed;

import java.util.Map;

public interface ConnectionState2 extends ew3 {
    int getBytesSent();

    int getStatus();

    Map getHeaders();

    /** Places the children. */
    void close();

    default Callback getSettingsHandler() {
        return null;
    }

    @Override
    default void a() {
        close();
    }

    @Override
    default int b() {
        return getBytesSent();
    }

    @Override
    default int c() {
        return getStatus();
    }

    @Override
    default Map d() {
        return getHeaders();
    }
}
