// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback under the obfuscated name fy1: o is told each emoji found (false
// stops the walk), h gives the result.
package unnamed;

public interface fy1 {
    boolean o(CharSequence charSequence, int start, int end, s37 rasterizer);

    Object h();
}
