// Stands in for Compose's Composer.Empty sentinel under the name l97 (the one marker: see ComposerEmptyValue).
package unnamed;

public abstract class l97 {
}
