/*
 * Holds the suspended state of PlexLibrarySource.fetch: title, data and items keep values between
 * resumptions. invokeSuspend stores the result, sets the label's high bit, and re-enters fetch
 * with this continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class PlayerContinuation extends ContinuationBase {
    public String title;
    public Object data;
    public ArrayList items;
    public Object result;
    public final PlexLibrarySource source;
    public int label;

    public PlayerContinuation(PlexLibrarySource plexLibrarySource, ContinuationBase completion) {
        super(completion);
        this.source = plexLibrarySource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, null, this);
    }
}
