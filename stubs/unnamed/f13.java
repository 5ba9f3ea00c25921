// Stands in for androidx.startup's Initializer under the obfuscated name f13: a the initializers it depends on, b creates the component.
package unnamed;

import android.content.Context;
import java.util.List;

public interface f13 {
    List a();

    Object b(Context context);
}
