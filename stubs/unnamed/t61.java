// Stands in for Media3's MediaCodecUtil.ScoreProvider under the obfuscated name t61: a decoder's score (higher first; 0 unsupported).
package unnamed;

public interface t61 {
    int indexOf(Object candidate);
}
