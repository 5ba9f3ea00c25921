// Stands in for the scope a ValueConverter converts within (convertWith; Compose's Density-like scope): no first-commit file calls a member of it.
package unnamed;

public interface ConverterScope {
}
