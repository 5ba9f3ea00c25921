// Stands in for the list the scroll capture candidates are gathered in, under the name CandidateCollector.
package unnamed;

public final class CandidateCollector extends java.util.ArrayList<ScrollCandidate> {
}
