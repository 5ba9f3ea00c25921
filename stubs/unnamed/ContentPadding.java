// Stands in for Compose's PaddingValues under the name ContentPadding: cl4 (PaddingValuesImpl) is it.
package unnamed;

public interface ContentPadding {
}
