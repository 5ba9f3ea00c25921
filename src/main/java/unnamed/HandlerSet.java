/*
 * Groups six Callback references into one value object. Equality compares each callback by
 * reference, and the hash folds the six hash codes with a factor of 31, counting null as 0.
 */
package unnamed;

public final class HandlerSet {
    public final Callback initHandler;
    public final Callback loadHandler;
    public final Callback readHandler;
    public final Callback writeHandler;
    public final Callback closeHandler;
    public final Callback errorHandler;

    public HandlerSet(
            Callback initHandler,
            Callback loadHandler,
            Callback readHandler,
            Callback writeHandler,
            Callback closeHandler,
            Callback errorHandler
    ) {
        this.initHandler = initHandler;
        this.loadHandler = loadHandler;
        this.readHandler = readHandler;
        this.writeHandler = writeHandler;
        this.closeHandler = closeHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HandlerSet)) return false;
        HandlerSet that = (HandlerSet) other;
        // Comparison is by reference, so callbacks that behave alike but are distinct instances
        // make two sets unequal.
        return initHandler == that.initHandler
                && loadHandler == that.loadHandler
                && readHandler == that.readHandler
                && writeHandler == that.writeHandler
                && closeHandler == that.closeHandler
                && errorHandler == that.errorHandler;
    }

    @Override
    public final int hashCode() {
        // Example: with only initHandler set, with hash h, the result is h·31^5, since each later
        // step multiplies by 31 and adds 0. Int overflow wraps silently.
        int result = (initHandler != null ? initHandler.hashCode() : 0);
        result = 31 * result + (loadHandler != null ? loadHandler.hashCode() : 0);
        result = 31 * result + (readHandler != null ? readHandler.hashCode() : 0);
        result = 31 * result + (writeHandler != null ? writeHandler.hashCode() : 0);
        result = 31 * result + (closeHandler != null ? closeHandler.hashCode() : 0);
        result = 31 * result + (errorHandler != null ? errorHandler.hashCode() : 0);
        return result;
    }
}
