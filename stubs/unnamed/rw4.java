// Stands in for Media3's Player as the analytics listeners' onEvents gets it, under the obfuscated name rw4.
package unnamed;

public interface rw4 {
}
