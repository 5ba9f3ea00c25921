// Stands in for Coil's FetchResult: what a fetcher hands on, a decoded image (ImageFetchResult) or bytes to decode (SourceFetchResult).
package unnamed;

public interface FetchOutcome {
}
