/*
 * One callback class with two behaviors, chosen by which constructor built it. Case 0 handles
 * focus changes: it mirrors the focus into the state holder and, when the flag differs, updates
 * the chapter panel's focus and activates or deactivates it. The other case handles choosing a
 * danmaku search source, using the state holder as the current query text. It either switches the
 * selected source to results already held for that query or starts a new search. Both paths update
 * their state flows with compare-and-set retry loops.
 */
package unnamed;

import kotlin.Unit;

public final class SearchFilterCallback implements Callback {

    /**
     * 0 selects focus handling and any other value selects source selection. Only the constructors
     * set it, to 0 or 1.
     */
    public final int caseIndex;

    public final PlaybackController viewModel;

    /**
     * Argument order (state first) selects the focus behavior.
     */
    public SearchFilterCallback(MutableValueHolder state, PlaybackController viewModel) {
        this.caseIndex = 0;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Argument order (viewModel first) selects the source-selection behavior.
     */
    public SearchFilterCallback(PlaybackController viewModel, MutableValueHolder state) {
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Holds the focus flag in case 0 and the query text in the other case.
     */
    public final MutableValueHolder state;

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder state = this.state;
        PlaybackController viewModel = this.viewModel;
        switch (caseIndex) {
            case 0: {
                FocusState it = (FocusState) obj;
                state.setValue(it.isFocused());
                boolean focused = it.isFocused();
                ChapterPanelController chapterPanel = viewModel.chapterPanel;
                // The playback position is read before the panel state is touched, and is then
                // passed to activate.
                long positionMs = viewModel.currentPositionMs();
                // The panel is changed only when its stored focus differs, so repeated events with
                // the same focus do nothing beyond setting the state holder.
                if (focused != ((ChapterPanelState) ((ReadOnlyStateHolder) chapterPanel.state).flow.getValue()).focused) {
                    MutableStateFlow panelState = (MutableStateFlow) chapterPanel.mutableState;
                    Object value;
                    // Retry until the focus flag is stored
                    while (!panelState.compareAndSet(value = panelState.getValue(), ChapterPanelState.copy$default((ChapterPanelState) value, focused, null, 0L, false, 14))) {}
                    if (focused) {
                        chapterPanel.activate(positionMs);
                    } else {
                        chapterPanel.deactivate(false);
                    }
                }
                return unit;
            }
            default: {
                String selection = (String) obj;
                // An empty selection clears the chosen source
                final String source = selection.length() == 0 ? null : selection;
                final String str = (String) state.getValue();
                final MutableStateFlow mutableStateFlow = viewModel.state;
                DanmakuSearchState danmakuSearchState = ((PlayerStateValue) viewModel.stateValue.flow.getValue()).danmakuSearch;
                // Choosing the source that is already selected changes nothing.
                if (!Intrinsics.areEqual(source, danmakuSearchState.selectedSource)) {
                    // Results already held are reused only when the stored query equals the
                    // trimmed current text, a result exists for the chosen source, and it has not
                    // failed. For example, with query "abc", text " abc " and a successful result
                    // for the source, only the selection changes.
                    if (source != null && Intrinsics.areEqual(danmakuSearchState.query, StringUtils.trim(str).toString())) {
                        DanmakuSearchResult result = (DanmakuSearchResult) danmakuSearchState.results.get(source);
                        if (result != null && !result.failed) {
                            Object current;
                            PlayerStateValue playerStateValue;
                            // Only the danmaku search state is replaced, with a copy carrying the
                            // new selected source. The loop retries until no concurrent update
                            // intervened.
                            do {
                                Object value;
                                current = value = mutableStateFlow.getValue();
                                playerStateValue = (PlayerStateValue) value;
                            } while (!mutableStateFlow.compareAndSet(current,
                                    PlayerStateValue.copy(playerStateValue, null, false, false, null, null, null, 0.0, null, false, null, null,
                                    false, false, null, null, false, false, null, null, null, null, null, null,
                                    null, null, null, false, DanmakuSearchState.copy(playerStateValue.danmakuSearch, source, null, null, null, null, 117), null,
                                    false, false, null, null, null, false, null, null, null, null, 0L, 0L, false,
                                    -134217729, 2047)));
                            return unit;
                        }
                    }
                    // Otherwise, non-blank text starts a new search for that source. Blank text
                    // only records the selection, in the same way as above.
                    if (!StringUtils.isBlank(str)) {
                        viewModel.searchDanmaku(str, source);
                    } else {
                        Object current;
                        PlayerStateValue playerStateValue2;
                        do {
                            Object value;
                            current = value = mutableStateFlow.getValue();
                            playerStateValue2 = (PlayerStateValue) value;
                        } while (!mutableStateFlow.compareAndSet(current,
                                PlayerStateValue.copy(playerStateValue2, null, false, false, null, null, null, 0.0, null, false, null, null, false,
                                false, null, null, false, false, null, null, null, null, null, null, null, null,
                                null, false, DanmakuSearchState.copy(playerStateValue2.danmakuSearch, source, null, null, null, null, 117), null, false, false, null,
                                null, null, false, null, null, null, null, 0L, 0L, false, -134217729, 2047)));
                    }
                }
                return unit;
            }
        }
    }
}
