// Stands in for a Media3 task posted to a handler or executor under the obfuscated name zq6.
package unnamed;

public interface zq6 extends Runnable {
}
