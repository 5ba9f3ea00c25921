// Stands in for Compose foundation's LazyItemScope: the receiver a lazy list's item content is composed with; the item lambdas only hand it on.
package unnamed;

public interface ItemScope {
}
