/*
 * An abstract subclass of MediaUiUtils that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends MediaUiUtils {
}
