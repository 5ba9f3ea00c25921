package unnamed;

/**
 * The badge pack import dialog's DisposableEffect (kind 25): leaving the dialog clears the message
 * it showed.
 */
public final class BadgePackDisposeCallback implements th2 {
    public final PlayerViewModel2 viewModel;
    public final int kind;

    public BadgePackDisposeCallback(PlayerViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        return new Disposer(this.viewModel);
    }

    public static final class Disposer {
        private final PlayerViewModel2 viewModel;

        Disposer(PlayerViewModel2 viewModel) {
            this.viewModel = viewModel;
        }

        public void dispose() {
            this.viewModel.mutableToasts.setValue(null);
        }
    }
}
