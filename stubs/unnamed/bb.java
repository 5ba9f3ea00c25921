// Stands in for Media3's Allocator under the obfuscated name bb: h allocate, g release one allocation, f release a chain of
// nodes, i trim, k the total bytes allocated.
package unnamed;

public interface bb {
    Allocation h();

    void g(Allocation allocation);

    void f(AllocationNode node);

    void i();

    int k();
}
