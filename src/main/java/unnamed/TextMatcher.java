/*
 * handleMatch receives each match's start, end and item within the text; getResult returns the
 * matcher's result.
 */
package unnamed;

public interface TextMatcher {
    Object getResult();

    boolean handleMatch(CharSequence charSequence, int start, int end, MatchedItem item);
}
