// Another name of Coil's SizeResolver (see SizeResolver), as RealSizeResolver and RealViewSizeResolver implement it.
package unnamed;

public interface i86 extends SizeResolver {
}
