// Stands in for Compose's flow layout MultiContentMeasurePolicy adapter: the node's measure policy, which measures through the flow policy.
package unnamed;

import java.util.List;

public final class MeasurePolicyAdapter implements NodeMeasurePolicy {
    public final dw3 policy;

    public MeasurePolicyAdapter(dw3 policy) {
        this.policy = policy;
    }

    @Override
    public ew3 e(fw3 scope, List measurables, long constraints) {
        return policy.e(scope, measurables, constraints);
    }
}
