// Stands in for the config part of a request bundle; it declares no members of its own.
package unnamed;

public interface RequestConfig {
}
