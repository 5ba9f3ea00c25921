// Stands in for Compose's collectIsFocusedAsState effect under the obfuscated name qd2 (kind 0): it follows the source's focus interactions into a state, as InteractionStates.collectIsFocusedAsState does.
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class qd2 implements hi2 {
    public final e84 source;
    public final d94 state;
    public final int kind;

    public qd2(e84 source, d94 state, Object completion, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object coroutineScope, Object continuation) {
        ArrayList<Object> focuses = new ArrayList<>();
        FlowCollector collector = (interaction, next) -> {
            if (interaction instanceof FocusInteraction.Focus) {
                focuses.add(interaction);
            } else if (interaction instanceof FocusInteraction.Unfocus) {
                focuses.remove(((FocusInteraction.Unfocus) interaction).focus);
            }
            state.setValue(!focuses.isEmpty());
            return kotlin.Unit.INSTANCE;
        };
        return source.getInteractions().collect(collector, (Continuation) continuation);
    }
}
