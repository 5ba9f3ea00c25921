package unnamed;

/**
 * What the danmaku sources settings are busy with (ScreenLambda2's restore state; null: nothing):
 * RESET while the default comment sources are being restored. A source row's action
 * (StateActionRunner case 4) opens its editor only while nothing runs.
 */
public enum DanmakuUiState implements UserState {
    RESET;
}
