/*
 * Adds nothing to JsonCodec; the constructor only forwards both arguments.
 */
package unnamed;

public final class WrappedPlayerStage extends JsonCodec {
    public WrappedPlayerStage(StageContext stageContext, CursorQuery cursorQuery) {
        super(stageContext, cursorQuery);
    }
}
