/*
 * Marker interface that exposes its shared companion singleton as the constant Companion.
 */
package unnamed;

@Sourced
public interface Defaults4 {
	Defaults4Companion Companion = Defaults4Companion.INSTANCE;
}
