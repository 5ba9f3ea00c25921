// Stands in for Compose's Measurable under the obfuscated name yv3: t measures.
package unnamed;

public interface yv3 {
    lr4 t(long constraints);

    Object getParentData();
}
