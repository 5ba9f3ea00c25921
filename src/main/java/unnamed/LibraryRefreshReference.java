package unnamed;

/**
 * The resources toolbar's Refresh status (ScreenContentLambda3 kind 6): the reference to the
 * library's refresh, which reloads every resource's statistics (LibraryManager.refreshStatistics
 * without a request) in the library's task scope.
 */
public final class LibraryRefreshReference extends ti2 implements ClickAction2 {
    public final int kind;

    public LibraryRefreshReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LibraryManager library = (LibraryManager) getBoundReceiver();
        library.launchTask((kotlin.jvm.functions.Function1) continuation ->
                library.refreshStatistics(null, (kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
