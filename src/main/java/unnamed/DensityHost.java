package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the density providers that follow its density (TaskLambda kind 20 adds one). */
public final class DensityHost {
    public final List listeners = new ArrayList();
}
