package unnamed;

import java.util.List;

/** A row's entries as loaded so far (ActionLambda kind 17 reads them with a()). */
public interface FlowState {
    List a();
}
