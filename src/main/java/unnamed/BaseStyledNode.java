/*
 * Abstract state holder that adds a public ViewportBox style field.
 */
package unnamed;

public abstract class BaseStyledNode extends StateHolderBase {

    public ViewportBox style;
}
