package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final int format;
    public final int maxChannelCount;
    public final SetOperand channelMasks;

    static {
        AudioProfile audioProfile;
        if (Build.VERSION.SDK_INT >= 33) {
            ImmutableListBuilder maskBuilder = new ImmutableListBuilder(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                maskBuilder.add(PgsUtil.channelMaskForCount(channelCount));
            }
            audioProfile = new AudioProfile(2, maskBuilder.build());
        } else {
            audioProfile = new AudioProfile(2, 10);
        }
        DEFAULT = audioProfile;
    }

    public AudioProfile(int format, Set set) {
        this.format = format;
        this.channelMasks = SetOperand.of(set);
        Iterator it = this.channelMasks.iterator();
        int max = 0;
        while (it.hasNext()) {
            max = Math.max(max, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = max;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        SetOperand setOperand = this.channelMasks;
        return i + (setOperand == null ? 0 : setOperand.hashCode());
    }

    @Override
    public final String toString() {
        int format = this.format;
        int maxChannelCount = this.maxChannelCount;
        SetOperand setOperand = this.channelMasks;
        StringBuilder sb = new StringBuilder();
        sb.append("AudioProfile[format=" + format);
        sb.append(", maxChannelCount=" + maxChannelCount);
        sb.append(", channelMasks=" + setOperand + "]");
        return sb.toString();
    }
}
