// Stands in for Coil's Extras: image-loader parameters by key, which a ParameterMap copies.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterSource {
    public final Map values;

    public ParameterSource(Map values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap(values));
    }
}
