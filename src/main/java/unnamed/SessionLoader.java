/*
 * Supplies a session object from source. Kind 0 casts the provided instance to SessionStore and
 * any other kind casts it to SessionCache, so a wrong type fails with ClassCastException.
 */
package unnamed;

public final class SessionLoader implements Supplier2 {
    public final int kind;
    public final AppComponent source;

    public SessionLoader(AppComponent source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        AppComponent source = this.source;
        switch (this.kind) {
            case 0:
                return (SessionStore) ProvisionChecks.checkProvided(source.provideInstance());
            default:
                return (SessionCache) ProvisionChecks.checkProvided(source.provideInstance());
        }
    }
}
