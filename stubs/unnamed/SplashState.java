// Stands in for androidx core-splashscreen's default keep-on-screen condition (never keeps the splash).
package unnamed;

/**
 * The splash screen's condition until the activity sets its own: it never keeps the splash.
 */
public final class SplashState implements SplashCondition {
    public final int id;

    public SplashState(int id) {
        this.id = id;
    }

    @Override
    public final boolean isClear() {
        return false;
    }
}
