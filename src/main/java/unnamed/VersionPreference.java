package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a video version is preferred by, in the version priority dialog (zh and en its label, key its stored name). */
public enum VersionPreference {
    HIGHEST_RESOLUTION("\u6700\u9ad8\u5206\u8fa8\u7387", "Highest resolution", "resolution"),
    DOLBY_VISION("\u675c\u6bd4\u89c6\u754c", "Dolby Vision", "dolbyVision"),
    HDR("HDR", "HDR", "hdr"),
    LARGEST_FILE("\u6700\u5927\u6587\u4ef6", "Largest file", "largest"),
    SMALLEST_FILE("\u6700\u5c0f\u6587\u4ef6", "Smallest file", "smallest");

    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String zh;
    public final String en;
    public final String key;

    VersionPreference(String zh, String en, String key) {
        this.zh = zh;
        this.en = en;
        this.key = key;
    }
}
