package unnamed;

/**
 * What a settings page's sources are busy with, as BadgePreviewContent case 1 (the comment sources page) reads its
 * holder: DanmakuUiState is it (RESET while the default comment sources are being restored; null: nothing).
 */
public interface UserState {
}
