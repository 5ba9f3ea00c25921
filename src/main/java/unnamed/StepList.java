/*
 * Renders a captured list of steps: invoke walks the list in order and emits one text line per
 * element through SheetHost.text.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** A step list's content: each step as a line. */
public final class StepList implements Function2 {
    public final int variant;
    public final List steps;

    public StepList(int variant, List steps) {
        this.variant = variant;
        this.steps = steps;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object step : steps) {
            // String.valueOf turns a null step into the text "null" rather than throwing.
            SheetHost.text(String.valueOf(step), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
