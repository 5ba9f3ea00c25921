// Stands in for Media3's AudioAttributes: the usage, content type and flags audio is played with, as android.media.AudioAttributes takes them.
package unnamed;

public final class AudioAttributesInfo {
    /** Media3's AudioAttributes.DEFAULT: unknown content type, no flags, media usage. */
    public static final AudioAttributesInfo DEFAULT = new AudioAttributesInfo(0, 0, 1);

    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributesInfo(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public android.media.AudioAttributes toPlatform() {
        return new android.media.AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).build();
    }
}
