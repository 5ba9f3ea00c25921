/*
 * Implements ConnectionState2 with fixed results: no headers, a close that does nothing, and 0 for
 * both status and bytes sent, whatever mode it was built with.
 */
package unnamed;

import java.util.Map;

public final class ConstantConfig implements ConnectionState2 {

    /**
     * Set in the constructor and switched on, but every branch gives the same result.
     */
    public final int mode;

    public ConstantConfig(int i) {
        this.mode = i;
    }

    private void releaseResources() {}
    private void resetResources() {}

    @Override
    public final Map getHeaders() {
        final int i = this.mode;
        return EmptyMaps.EMPTY;
    }

    @Override
    public final void close() {
        final int i = this.mode;
    }

    @Override
    public final int getStatus() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getBytesSent() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }
}
