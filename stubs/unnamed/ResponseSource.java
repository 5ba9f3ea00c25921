// Stands in for Okio's BufferedSource as the body of a response it wraps.
package unnamed;

public interface ResponseSource extends BufferedSource {
}
