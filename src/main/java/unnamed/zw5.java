package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

/**
 * The search type chips' click (SettingsPanelContent variant 18): tag 0 searches titles, tag 1 people. A change of
 * kind runs the typed search again for it (DispatchLambda kind 3); then the picker closes as its Close button does.
 */
public final class zw5 implements rh2 {
    public final ContentViewModel viewModel;
    public final th2 onAction;
    public final g11 host;
    public final qe2 controller;
    public final d94 uiState;
    public final int tag;

    public zw5(ContentViewModel viewModel, th2 onAction, g11 host, qe2 controller, d94 uiState, int tag) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.host = host;
        this.controller = controller;
        this.uiState = uiState;
        this.tag = tag;
    }

    @Override
    public Object b() {
        boolean people = tag == 1;
        if (((SearchState) viewModel.queryState.getValue()).people != people) {
            new DispatchLambda(3, viewModel, people ? ContentKind.PERSON : ContentKind.MOVIE).b();
        }
        return new gx5(onAction, host, controller, uiState, 3).b();
    }
}
