// Stands in for the restart block a composable lambda of no parameters gives its scope (the app names it KwHandlerLambda): a
// reference to the lambda's invoke(Composer, int), run again with the changed flags the scope passes.
package unnamed;

public final class KwHandlerLambda extends ti2 implements SuspendFunction2 {
    public KwHandlerLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((SuspendFunction2) getBoundReceiver()).invoke(composer, changed);
    }
}
