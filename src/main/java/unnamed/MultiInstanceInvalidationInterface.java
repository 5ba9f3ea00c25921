/*
 * Binder interface type whose descriptor constant resolves to
 * androidx.room.IMultiInstanceInvalidationService.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationInterface extends IInterface {

    static final String descriptor = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
