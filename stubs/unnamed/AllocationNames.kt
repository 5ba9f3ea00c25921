// Stands in for Media3's Allocation (ab) and SampleDataQueue.AllocationNode (m20, m its allocation, n the next node) under their obfuscated names.
package unnamed

typealias ab = Allocation
typealias m20 = AllocationNode

val AllocationNode.m: Any? get() = allocation
val AllocationNode.n: Any? get() = next
