package unnamed;

/**
 * How a component data source pages (PlayerUtils.parsePaging): the names of its page, offset and
 * count parameters (null when it has none) and their starting values; count is null without a
 * count parameter.
 */
public final class PageSettings {
    public final String pageKey;
    public final String offsetKey;
    public final String countKey;
    public final int page;
    public final int offset;
    public final Integer count;

    public PageSettings(String pageKey, String offsetKey, String countKey, int page, int offset, Integer count) {
        this.pageKey = pageKey;
        this.offsetKey = offsetKey;
        this.countKey = countKey;
        this.page = page;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public String toString() {
        return "PageSettings(pageKey=" + pageKey + ", offsetKey=" + offsetKey + ", countKey=" + countKey + ", page=" + page
                + ", offset=" + offset + ", count=" + count + ")";
    }
}
