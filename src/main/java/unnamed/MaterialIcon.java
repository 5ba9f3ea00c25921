/*
 * Lists the icons the UI can show, each constant carrying the drawable resource id to render for
 * it. Several constants point to a drawable whose file name differs from the constant's name, so
 * the drawable has to be looked up through iconRes, not derived from the name.
 */
package unnamed;

import com.renvorio.capyplayer.tv.R;

public enum MaterialIcon {
    MEDIA(R.drawable.ms_movie),
    FAVORITE(R.drawable.ms_favorite),
    FAVORITE_FILLED(R.drawable.ms_favorite_filled),
    SEARCH(R.drawable.ms_search),
    SETTINGS(R.drawable.ms_settings),
    /**
     * SERVER uses ms_dns; further down, NETWORK uses ms_language and LANGUAGE uses ms_translate,
     * so names and drawables do not line up one to one.
     */
    SERVER(R.drawable.ms_dns),
    ADD(R.drawable.ms_add),
    EDIT(R.drawable.ms_edit),
    DELETE(R.drawable.ms_delete),
    MORE(R.drawable.ms_more_horiz),
    BACK(R.drawable.ms_arrow_back),
    UP(R.drawable.ms_arrow_upward),
    DOWN(R.drawable.ms_arrow_downward),
    CLOSE(R.drawable.ms_close),
    CHECK(R.drawable.ms_check),
    REFRESH(R.drawable.ms_refresh),
    PAIR(R.drawable.ms_qr_code_2),
    LOCK(R.drawable.ms_lock),
    UNLOCK(R.drawable.ms_lock_open),
    HIDDEN(R.drawable.ms_visibility_off),
    VISIBLE(R.drawable.ms_visibility),
    ROUTES(R.drawable.ms_route),
    SAVE(R.drawable.ms_save),
    EXIT(R.drawable.ms_power_settings_new),
    IMAGE(R.drawable.ms_image),
    DOWNLOAD(R.drawable.ms_cloud_download),
    LANGUAGE(R.drawable.ms_translate),
    INFO(R.drawable.ms_info),
    SYNC(R.drawable.ms_cloud_sync),
    /**
     * CHECKED and UNCHECKED are the filled and outlined check boxes, separate from CHECK.
     */
    CHECKED(R.drawable.ms_check_box),
    UNCHECKED(R.drawable.ms_check_box_outline_blank),
    PLAY(R.drawable.ms_play_arrow),
    PLAY_FILLED(R.drawable.ms_play_arrow_filled),
    PLAYBACK(R.drawable.ms_smart_display),
    PAUSE(R.drawable.ms_pause),
    NETWORK(R.drawable.ms_language),
    DISPLAY(R.drawable.ms_tune),
    PRIVACY(R.drawable.ms_verified_user),
    CHEVRON_RIGHT(R.drawable.ms_chevron_right),
    EXPAND_MORE(R.drawable.ms_expand_more),
    VIEW_ALL(R.drawable.ms_arrow_forward),
    ERROR(R.drawable.ms_error),
    STAR(R.drawable.ms_star),
    PREVIOUS(R.drawable.ms_skip_previous),
    NEXT(R.drawable.ms_skip_next),
    SKIP(R.drawable.ms_fast_forward),
    REWIND(R.drawable.ms_fast_rewind),
    EPISODES(R.drawable.ms_video_library),
    AUDIO(R.drawable.ms_music_note),
    SUBTITLES(R.drawable.ms_subtitles),
    VERSION(R.drawable.ms_high_quality),
    SPEED(R.drawable.ms_speed),
    /**
     * DANMAKU is drawn with the comment drawable.
     */
    DANMAKU(R.drawable.ms_comment),
    ASPECT_RATIO(R.drawable.ms_aspect_ratio),
    COMPONENT(R.drawable.ms_extension),
    WARNING(R.drawable.ms_warning);

    /**
     * A generated Android resource id, so keep the constant name rather than this number when a
     * choice has to be stored.
     */
    public final int iconRes;
    MaterialIcon(int res) {
        this.iconRes = res;
    }
}
