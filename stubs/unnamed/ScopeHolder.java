// Stands in for the holder a composable keeps a scope in for code that runs later (the app names it ScopeHolder): null until set.
package unnamed;

public final class ScopeHolder {
    public Object scope;
}
