package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The PagedStoreHolder's write lambdas run on a database connection: first is the DAO and second
 * the captured value. Kind 3 upserts an icon pack row through the DAO's upsert adapter.
 */
public final class RefreshFunction implements th2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RefreshFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.kind) {
            case 3:
                ((PagedStoreHolder) this.first).cache.upsert((SQLiteConnection) arg, this.second);
                return o57.a;
            default:
                throw new IllegalStateException("RefreshFunction kind " + this.kind + " is not written");
        }
    }
}
