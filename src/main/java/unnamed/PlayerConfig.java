package unnamed;

/**
 * What a PlayerFactory is asked to build a player with (SubtitleLoadCoroutine passes it on to the
 * library's subtitle load). Its callers read no member of it.
 */
public class PlayerConfig {
}
