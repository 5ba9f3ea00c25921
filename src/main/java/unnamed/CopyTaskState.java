/*
 * Holds observable state for a source and a target: target availability starts false and source
 * availability true, progress starts at 0, speed at 1, and four timestamps at -1. The constructor
 * labels two channels from its argument, so "copy" yields "copy source" and "copy target"; a null
 * name throws.
 */
package unnamed;

public final class CopyTaskState {
    public final MutableStateHolder sourceAvailable = ComposeHelpers2.createMutableState(Boolean.TRUE);
    public final MutableStateHolder targetAvailable = ComposeHelpers2.createMutableState(Boolean.FALSE);
    public final ParcelableFloatState progress = new ParcelableFloatState(0.0f);
    public final tm4 elapsed = new tm4(0);
    public final ParcelableFloatState speed = new ParcelableFloatState(1.0f);
    public final LabeledChannel sourceChannel;
    public final LabeledChannel targetChannel;
    public long startTime = -1;
    public long endTime = -1;
    public long firstTime = -1;
    public long lastTime = -1;

    public CopyTaskState(String str) {
        String concat = str.concat(" source");
        this.sourceChannel = new LabeledChannel(concat);
        String concat2 = str.concat(" target");
        this.targetChannel = new LabeledChannel(concat2);
    }
}
