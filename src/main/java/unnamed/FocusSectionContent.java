package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A focus group's content (given the registry) that shows a composable content as it is. */
public final class FocusSectionContent implements Function3 {
    public final int variant;
    public final Function2 content;

    public FocusSectionContent(int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public Object invoke(Object registry, Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
