// Stands in for Compose's SizeKt under the name Sizing: IconSet's size modifiers.
package unnamed;

public class Sizing extends IconSet {
    protected Sizing() {
    }
}
