// Stands in for Compose's MeasurePolicy under its readable name (see dw3): measure makes the result.
package unnamed;

import java.util.List;

public interface MeasurePolicy extends dw3 {
    ConnectionState2 measure(MeasureScope scope, List measurables, long constraints);

    @Override
    default ew3 e(fw3 scope, List measurables, long constraints) {
        return measure((MeasureScope) scope, measurables, constraints);
    }
}
