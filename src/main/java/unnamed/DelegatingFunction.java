/*
 * Adapts one of two receivers to a single-argument callback, and the constructor used fixes which
 * one through kind. With kind 0 the receiver is an EntryIndex, and invoke returns the card key
 * that PosterCardRenderer builds for the passed TrackSource. With kind 1 the receiver is a
 * TextInputNode, and invoke hands the argument's matrix values to the node's coordinates when they
 * are present and enabled, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingFunction extends ti2 implements Callback {
    public final int kind;
    public final Object receiver;

    public DelegatingFunction(EntryIndex cards) {
        super(1, MediaUiUtils2.class, "cardKey", "AggregateContinueWatchingListScreen$cardKey(Lcom/renvorio/capyplayer/tv/features/media/application/ContinueWatchingCards;Lcom/renvorio/capyplayer/tv/core/model/ListEntry;)Ljava/lang/String;", 0);
        this.kind = 0;
        this.receiver = cards;
    }

    @Override
    public Object invoke(Object obj) {
        // Any kind other than 0 takes the matrix branch, so only the two constructors keep kind
        // meaningful.
        switch (kind) {
            case 0:
                TrackSource trackSource = (TrackSource) obj;
                // getClass() throws NullPointerException for a null argument before cardKey runs.
                trackSource.getClass();
                return PosterCardRenderer.cardKey((EntryIndex) receiver, trackSource);
            default:
                float[] fArr = ((MatrixValue) obj).values;
                SampleClock coordinates = (SampleClock) ((TextInputNode) receiver).coordinates.getValue();
                // A missing or disabled coordinates value leaves the matrix values untouched.
                if (coordinates != null) {
                    if (!coordinates.isEnabled()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.applyGain(fArr);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public DelegatingFunction(TextInputNode node) {
        super(1, MediaUiUtils2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 1;
        this.receiver = node;
    }
}
