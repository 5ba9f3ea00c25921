/*
 * Single-method callback that receives one boolean value.
 */
package unnamed;

public interface BooleanCallback {
    public void onValue(boolean value);
}
