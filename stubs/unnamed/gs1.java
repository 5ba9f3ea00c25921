// Stands in for Compose's DrawScope under the obfuscated name gs1: its context (l0) and size (e) under their short names.
package unnamed;

public interface gs1 extends DrawScope {
    default DrawContext l0() {
        return getDrawContext();
    }

    default long e() {
        return getSize();
    }
}
