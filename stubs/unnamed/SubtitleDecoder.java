// Stands in for Media3's SubtitleParser under its readable member names; the shortened ones map onto them.
package unnamed;

public interface SubtitleDecoder extends wh6 {
    /** How a new cue group relates to the shown ones: 1 merge, 2 replace, 3 replace all. */
    int getFormat();

    @Override
    default int c() {
        return getFormat();
    }
}
