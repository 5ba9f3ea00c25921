// Stands in for Media3's TsPayloadReader.EsInfo: what the program map table tells of one elementary stream (type, language, DVB subtitles, raw descriptors).
package unnamed;

import java.util.List;

public final class ViewStateKey {
    public final int streamType;
    public final String language;
    public final List dvbSubtitleInfos;
    public final byte[] descriptorBytes;

    public ViewStateKey(int streamType, String language, List dvbSubtitleInfos, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.language = language;
        this.dvbSubtitleInfos = dvbSubtitleInfos;
        this.descriptorBytes = descriptorBytes;
    }
}
