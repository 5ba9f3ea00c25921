// Stands in for emoji2's TypefaceEmojiRasterizer (the emoji a TextMatcher callback is handed; no members are called yet).
package unnamed;

public class MatchedItem {
}
