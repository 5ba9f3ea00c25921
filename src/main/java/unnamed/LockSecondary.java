/*
 * Returns 1.0f from both of its he1 methods, whatever the state.
 */
package unnamed;

public final class LockSecondary implements he1 {
    @Override
    public final float Y() {
        return 1.0f;
    }

    @Override
    public final float a() {
        return 1.0f;
    }
}
