package unnamed;

import java.util.List;

/**
 * What a continue-watching grid shows of an entry's card (ErrorScreenLambda kind 0, over its EntryIndex): kind 0 the
 * other servers' items matching it (the card's resources), kind 4 whether there are any, so that the card shows its
 * source.
 */
public final class LoadMoreLambda implements ValueCallback {
    public final EntryIndex index;
    public final int kind;

    public LoadMoreLambda(EntryIndex index) {
        this(index, 0);
    }

    public LoadMoreLambda(EntryIndex index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        List resources = SettingsRow.resolve(index, (TrackSource) entry).resources;
        return kind == 4 ? (Object) !resources.isEmpty() : resources;
    }
}
