/*
 * Placeholder DelegateBase. Each of its seven callbacks throws IllegalStateException, so an
 * instance can be stored and passed around but must never be run. The constructor passes its three
 * arguments unchanged to DelegateBase.
 */
package unnamed;

public final class NopDelegate extends DelegateBase {
    @Override
    public final void onRun(DbConnection connection) {
        // getClass() throws NullPointerException for a null connection before the
        // IllegalStateException is reached. So a null connection and a non-null one fail with
        // different exception types, and the same holds in every callback below.
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onEnd(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onFinish(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onReset(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onCancel(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStart(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final DelegateResult onCreateTask(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public NopDelegate(String str, int i, String str2) {
        super(str, i, str2);
    }
}
