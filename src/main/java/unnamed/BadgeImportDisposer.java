package unnamed;

/**
 * The badge import section's DisposableEffect on its model: when the section leaves the screen,
 * the last import status is cleared. kind is the merged class's tag.
 */
public final class BadgeImportDisposer implements ValueCallback {
    public final BadgeImportModel scope;
    public final int kind;

    public BadgeImportDisposer(BadgeImportModel scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposeHandle) () -> scope.badgeStatusFlow.setValue(null);
    }
}
