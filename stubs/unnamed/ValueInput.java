// Stands in for OkHttp's Request as a call factory takes it; it declares no members of its own.
package unnamed;

public interface ValueInput {
}
