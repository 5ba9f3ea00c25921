// Stands in for Media3's Allocator as media sources take it when they create a period: the Controller interface (allocate, release, trim, counts).
package unnamed;

public interface Allocator extends Controller {
}
