// Stands in for androidx core-splashscreen's SplashScreen.KeepOnScreenCondition (shouldKeepOnScreen, here isClear).
package unnamed;

/**
 * The splash screen's keep-on-screen condition: isClear is asked before each draw of the content,
 * and the splash stays while it returns true.
 */
public interface SplashCondition {
    boolean isClear();
}
