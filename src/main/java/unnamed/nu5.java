/*
 * Declares a single method a that returns an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface nu5 {
    Bundle a();
}
