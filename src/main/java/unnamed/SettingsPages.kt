package unnamed

// The settings screen's pages (SettingsScreenContent shows the one its page state holds, the root
// list while it holds null) and the categories of its root list (SettingsContent's pages).

/** The MoviePilot configuration page (ConfigApplier kind 0). */
data object GeneralPage : SectionItem("moviepilot")

/** The Trakt account page (ConfigApplier kind 1). */
data object TraktPage : SectionItem("trakt")

/** The AI services page (ConfigApplier kind 2). */
data object AccountPage : SectionItem("ai-services")

/** The feedback page (ConfigApplier kind 4). */
data object FeedbackPage : SectionItem("feedback")

/** The TMDB configuration page (ConfigApplier kind 5). */
data object TmdbPage : SectionItem("tmdb-config")

/** The badge settings page (the display category's onNavigate: its Badges row). */
data object AdvancedPage : SectionItem("advanced")

/** A page of the playback settings (PlaybackSectionsKt.renderScalingSettings shows it). */
data class PlaybackCategoryHolder(@JvmField val sectionId: PlaybackCategory) : SectionItem("playback-category:" + sectionId.name)

/**
 * A backup page of the backup category (BackupSettingsPage for its mode), with its flag
 * (SettingsScreenContent's: whether the page's WebDAV configuration form is open).
 */
data class TogglePage(@JvmField val section: BackupMode) : SectionItem("backup:" + section.name)

/**
 * The sections of the danmaku settings (the Danmaku category lists them, one row each; DanmakuSectionKey opens one): the
 * comment display settings of ScreenLambda2 kind 3, in the order its body switches on (the text: bold, size, opacity,
 * speed, delay; the layout: offset, line height and line counts; the content: conversion, blocked words, merging,
 * overlap, heatmap), then the comment sources (kind 4). initialFocus is the tag of the page's first row.
 */
enum class DanmakuSection(@JvmField val titleZh: String, @JvmField val titleEn: String, @JvmField val initialFocus: String) {
    TEXT("弹幕文字", "Comment text", "danmaku-display:bold"),
    LAYOUT("弹幕布局", "Comment layout", "danmaku-display:topOffset"),
    CONTENT("弹幕内容", "Comment content", "danmaku-conversion"),
    SOURCES("弹幕源", "Comment sources", "danmaku-add"),
}

/**
 * The categories of the settings screen's root list, in the order it lists them: key is the page
 * SettingsContent shows for it, focusKey the tag of its row, headerZh/headerEn its title.
 *
 * The titles are the app's own pairs where it has one: Display, Audio and Danmaku (the player
 * panels' tabs, PlayerPanelsKt), Playback (ScreenLambda2's section title), Subtitles (PlayerPanelsKt,
 * PlayerUiKt), Resources (the resources section's title, ConfigScreenContent case 9). The first
 * commit has no pair for the others, which are ours: General, Backup and sync, Services and
 * accounts, Storage, Logs and feedback. Resources has no page of SettingsContent (key 10 is past
 * its pages 0..9): its row opens the resources screen (the sources route, SettingsRootList).
 */
enum class SettingsSection(
    @JvmField val key: Int,
    @JvmField val focusKey: String,
    @JvmField val headerZh: String,
    @JvmField val headerEn: String,
) {
    GENERAL(0, "settings-category:general", "通用", "General"),
    DISPLAY(1, "settings-category:display", "显示", "Display"),
    PLAYBACK(2, "settings-category:playback", "播放", "Playback"),
    AUDIO(8, "settings-category:audio", "音频", "Audio"),
    SUBTITLES(3, "settings-category:subtitles", "字幕", "Subtitles"),
    DANMAKU(4, "settings-category:danmaku", "弹幕", "Danmaku"),
    BACKUP(9, "settings-category:backup", "备份与同步", "Backup and sync"),
    SERVICES(5, "settings-category:services", "服务与账户", "Services and accounts"),
    STORAGE(6, "settings-category:storage", "存储", "Storage"),
    HELP(7, "settings-category:help", "日志与反馈", "Logs and feedback"),
    RESOURCES(10, "settings-category:resources", "资源管理", "Resources");

    companion object {
        /** The category whose page is key (GENERAL for an unknown one). */
        @JvmStatic
        fun forKey(key: Int): SettingsSection = entries.firstOrNull { it.key == key } ?: GENERAL

        /** A library list's section and its modifier, which only StorageSettingsContent variants 0 and 1 (nothing creates them) call: not written. */
        @JvmStatic
        fun render(items: nd6, kind: com.renvorio.capyplayer.tv.core.model.ContentKind, scope: ComposeScope, listState: pd3, transition: qe2,
                   first: Boolean, second: Boolean, onOpen: th2, onSelect: rh2, onThird: th2, onItem: th2, composer: bj2, changed: Int): Unit =
            throw IllegalStateException("SettingsSection.render is not written")

        @JvmStatic
        fun sectionModifier(modifier: t34): t34 = throw IllegalStateException("SettingsSection.sectionModifier is not written")
    }
}

/**
 * The page a section opener (SettingsCallback kinds 0-4) opens for the chosen section: 0 a danmaku
 * section, 1 a backup page, 2 a media display section, 3 a playback category, 4 a subtitle
 * section.
 */
fun sectionPage(kind: Int, section: Any?): Any = when (kind) {
    0 -> DanmakuSectionKey(section as DanmakuSection)
    1 -> TogglePage(section as BackupMode)
    2 -> MediaDisplay(section as ItemSelector)
    3 -> PlaybackCategoryHolder(section as PlaybackCategory)
    else -> SubtitlesItem(section as SubtitleSection)
}
