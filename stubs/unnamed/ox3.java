// Stands in for a Media3 liveness check under the obfuscated name ox3: whether the work it guards may still go on.
package unnamed;

public interface ox3 {
    boolean isActive();
}
