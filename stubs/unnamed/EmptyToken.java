// Stands in for Compose's Composer.Empty sentinel under the name EmptyToken (the one marker: see ComposerEmptyValue).
package unnamed;

public interface EmptyToken {
}
