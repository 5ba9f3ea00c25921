package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Save actions of the settings pages. Kind 21 is the TMDB settings' Save (ComposeBlock2 kind 15):
 * the API address, token and image address the three holders hold are stored under their
 * settings keys (the ones backups use) in the settings view model's store; a blank one is removed.
 */
public final class SaveAction implements Supplier2 {
    public final PlayerViewModel2 viewModel;
    public final MutableValueHolder first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SaveAction(PlayerViewModel2 viewModel, MutableValueHolder first, Object second, Object third, int kind) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 21) {
            throw new IllegalStateException("SaveAction kind " + kind);
        }
        Map values = new LinkedHashMap();
        values.put("tmdb_api_base_url", text(first.getValue()));
        values.put("tmdb_api_token", text(((MutableValueHolder) second).getValue()));
        values.put("tmdb_image_base_url", text(((MutableValueHolder) third).getValue()));
        PlayerViewModel2 model = viewModel;
        model.launch(continuation -> model.repository.save(values, (Continuation) continuation));
        return Unit.INSTANCE;
    }

    private static String text(Object value) {
        String text = value == null ? "" : value.toString().trim();
        return text.isEmpty() ? null : text;
    }
}
