/*
 * Declares a FlowSource that also reports whether it is enabled.
 */
package unnamed;

public interface ToggleState extends FlowSource
{
    boolean isEnabled();
}
