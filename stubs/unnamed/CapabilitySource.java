// Stands in for what a capability check reads (a platform feature or a device's support) under the name CapabilitySource.
package unnamed;

public interface CapabilitySource {
    boolean hasCapability();
}
