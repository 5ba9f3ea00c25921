// Stands in for the response part of a request bundle; it declares no members of its own.
package unnamed;

public interface ResponseInfo {
}
