// Stands in for Compose's CompositionLocalAccessorScope under the name FrameUpdateTrigger: where a computed local reads other locals.
package unnamed;

public interface FrameUpdateTrigger {
    Object getCurrentValue(ProvidableLocal local);
}
