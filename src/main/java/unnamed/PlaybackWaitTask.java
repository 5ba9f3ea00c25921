package unnamed;

/**
 * A list's deferred step, handed to whoever first makes sure the list's server is reachable
 * (a connected source), chosen by kind: 1 loads the list's next page, 4 reloads the list.
 */
public final class PlaybackWaitTask implements Supplier2 {
    public final ListViewModel list;
    public final int kind;

    public PlaybackWaitTask(ListViewModel list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            list.loadMore();
        } else if (kind == 4) {
            list.reload();
        }
        return kotlin.Unit.INSTANCE;
    }
}
