// Stands in for Media3's DefaultLoadControl under the obfuscated name yb1, as far as allocations go: c the shared allocator,
// p the loading state (xb1) of each player (y05).
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class yb1 {
    public final DefaultAllocator c;
    public final Map<y05, xb1> p = new HashMap<>();

    public yb1(int individualAllocationSize) {
        c = new DefaultAllocator(individualAllocationSize);
    }

    /** Media3's DefaultAllocator: hands out slices of fixed size, keeping released ones for reuse; l the bytes allocated. */
    public static final class DefaultAllocator implements bb {
        private final int size;
        private final ArrayDeque<Allocation> available = new ArrayDeque<>();
        public int l;

        public DefaultAllocator(int size) {
            this.size = size;
        }

        @Override
        public synchronized Allocation h() {
            l += size;
            Allocation allocation = available.poll();
            return allocation != null ? allocation : new Allocation(new byte[size], 0);
        }

        @Override
        public synchronized void g(Allocation allocation) {
            l -= size;
            available.push(allocation);
        }

        @Override
        public synchronized void f(AllocationNode node) {
            AllocationNode current = node;
            while (current != null && current.allocation != null) {
                g((Allocation) current.allocation);
                current = (AllocationNode) current.next;
            }
        }

        @Override
        public synchronized void i() {
            available.clear();
        }

        @Override
        public synchronized int k() {
            return l;
        }
    }
}
