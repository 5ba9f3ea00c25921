// Stands in for Media3's AudioCapabilities under the name AudioCapabilityInfo: the encodings the audio output takes and its most channels.
package unnamed;

import java.util.Arrays;

public final class AudioCapabilityInfo {
    public static final AudioCapabilityInfo DEFAULT = new AudioCapabilityInfo(new int[] {2}, 8);

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilityInfo(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * The capabilities of the output audio with attributes goes to (Media3's AudioCapabilities.getCapabilities): PCM 16-bit, with
     * the encodings an HDMI output (HDMI, ARC or eARC) takes; a routed device, when given, is the only output asked.
     */
    public static AudioCapabilityInfo getCapabilities(android.content.Context context, AudioAttributesInfo attributes, android.media.AudioDeviceInfo routedDevice, java.util.List extraDevices) {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        android.media.AudioDeviceInfo[] devices = routedDevice != null ? new android.media.AudioDeviceInfo[] {routedDevice}
                : audioManager.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS);
        java.util.TreeSet<Integer> encodings = new java.util.TreeSet<>();
        encodings.add(2);
        int channels = 2;
        for (android.media.AudioDeviceInfo device : devices != null ? devices : new android.media.AudioDeviceInfo[0]) {
            int type = device.getType();
            if (type == android.media.AudioDeviceInfo.TYPE_HDMI || type == android.media.AudioDeviceInfo.TYPE_HDMI_ARC || type == android.media.AudioDeviceInfo.TYPE_HDMI_EARC) {
                int[] deviceEncodings = device.getEncodings();
                for (int encoding : deviceEncodings != null ? deviceEncodings : new int[0]) {
                    encodings.add(encoding);
                }
                for (android.media.AudioProfile profile : device.getAudioProfiles()) {
                    encodings.add(profile.getFormat());
                }
                channels = 8;
            }
        }
        int[] supported = new int[encodings.size()];
        int i = 0;
        for (int encoding : encodings) {
            supported[i++] = encoding;
        }
        return new AudioCapabilityInfo(supported, channels);
    }

    public boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(supportedEncodings, encoding) >= 0;
    }
}
