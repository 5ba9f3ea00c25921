package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * The badge import dialog's main button (BadgePreviewContent case 0): while the pack's images
 * download it cancels; with failed images it retries them; else it loads the preview of the
 * address with its BetterFormatter options.
 */
public final class PreviewAction implements Supplier2 {
    public final PlayerViewModel2 session;
    public final boolean retryFailed;
    public final MutableValueHolder downloading;
    public final MutableValueHolder urlState;
    public final MutableValueHolder configState;

    public PreviewAction(PlayerViewModel2 session, boolean retryFailed, MutableValueHolder downloading, MutableValueHolder urlState,
            MutableValueHolder configState) {
        this.session = session;
        this.retryFailed = retryFailed;
        this.downloading = downloading;
        this.urlState = urlState;
        this.configState = configState;
    }

    @Override
    public Object invoke() {
        if ((Boolean) this.downloading.getValue()) {
            this.session.cancelBadgePreview();
        } else if (this.retryFailed) {
            this.session.retryBadgeImages();
        } else {
            Map config = (Map) this.configState.getValue();
            this.session.previewBadgePack((String) this.urlState.getValue(), config == null ? null : ConfigCodec.encode(config));
        }
        return Unit.INSTANCE;
    }
}
