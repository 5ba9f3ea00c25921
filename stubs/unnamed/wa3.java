// Stands in for Compose foundation's LazyItemScope under the obfuscated name wa3 (see ItemScope): the receiver a lazy list's item content is composed with.
package unnamed;

public interface wa3 extends ItemScope {
}
