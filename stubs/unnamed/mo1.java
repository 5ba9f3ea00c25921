// Another name of Coil's Dimension (see Extent).
package unnamed;

public abstract class mo1 extends Extent {
}
