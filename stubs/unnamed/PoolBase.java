// Stands in for Okio's Timeout as the base of its AsyncTimeout (PooledObject).
package unnamed;

public class PoolBase extends Timeout {
}
