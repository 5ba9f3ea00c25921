package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.AudioProfileBuilder;
import unnamed.AudioFormat;
import unnamed.CapyVideoRenderer;
import unnamed.CodecAdapterFactory;
import unnamed.ExoPlaybackEngine;
import unnamed.ExoPlayerStandIn;
import unnamed.FfmpegDtsAudioRenderer;
import unnamed.FormatBuilder;
import unnamed.FormatOutput;
import unnamed.InputBuffer;
import unnamed.ItemProvider;
import unnamed.MediaPipeline;
import unnamed.PlayerBuilder;
import unnamed.PlayerDelegate;
import unnamed.ReaderHolder;
import unnamed.RendererBuilder;
import unnamed.TrackSelectionState;

/** J34/J42/J44: the Exo player's renderers (RenderersFactory), CapyVideoRenderer's Dolby Vision and HDR10+ rules, FfmpegDtsAudioRenderer's DTS rule. */
@RunWith(RobolectricTestRunner.class)
public class RenderersTest {
    @After
    public void forgetTracks() {
        ExoPlayerStandIn.FILE_TRACKS.clear();
    }

    /**
     * J34/J42: played on Exo from the app's start, a Dolby Vision profile 8 video on a TV with only an HEVC decoder plays on its base
     * layer (the video renderer's support and decoder), DTS that the output cannot take is left for AAC, and the video renderer
     * reports its hardware decoder and, through the analytics listeners, the video's frame rate.
     */
    @Test
    public void theExoPlayersRenderersDecideWhatPlays() throws Exception {
        FormatBuilder video = new FormatBuilder(format("video/dolby-vision", "dvhe.08.06", 1920, 1080, null));
        video.frameRate = 50f;
        ExoPlayerStandIn.FILE_TRACKS.put("/Videos/item9/", Arrays.asList(new AudioFormat(video),
                format("audio/vnd.dts", null, -1, -1, "DTS"), format("audio/mp4a-latm", null, -1, -1, "AAC")));
        AppRun.tvDecoders();
        try (FakeEmby emby = new FakeEmby()) {
            ExoPlaybackEngine engine = (ExoPlaybackEngine) PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny").controller.player;
            assertTrue(engine.player.renderers[0] instanceof CapyVideoRenderer);
            List<TrackSelectionState> groups = engine.player.getSelectionState().groups;
            assertEquals(4, groups.get(0).trackSupport[0]);
            assertTrue(groups.get(0).trackSelected[0]);
            assertEquals("c2.amlogic.hevc.decoder", ((CapyVideoRenderer) engine.player.renderers[0]).decoderInfo.name);
            assertEquals(1, groups.get(1).trackSupport[0]);
            assertTrue(!groups.get(1).trackSelected[0] && groups.get(2).trackSelected[0]);
            Tv.await(() -> engine.player.audioFormat != null);
            assertEquals("video/dolby-vision", engine.player.videoFormat.sampleMimeType);
            assertEquals("audio/mp4a-latm", engine.player.audioFormat.sampleMimeType);
            assertEquals("hardware", ((FormatOutput) engine.outputFormat.info).values.get("decoderHardware"));
            // The analytics listeners heard the video's format: its frame rate is the one the display may switch to (J43).
            assertEquals(50f, engine.frameRate, 0.01f);
        }
    }

    /** J42: a Dolby Vision codec string names its base layer; HEVC profile 7 has one only in Matroska. */
    @Test
    public void dolbyVisionFallsBackToItsBaseLayer() {
        assertEquals("video/hevc", CapyVideoRenderer.toBaseDolbyVisionFormat(format("video/dolby-vision", "dvhe.08.06", 1920, 1080, null)).sampleMimeType);
        assertEquals("video/av01", CapyVideoRenderer.toBaseDolbyVisionFormat(format("video/dolby-vision", "dav1.10.06", 1920, 1080, null)).sampleMimeType);
        assertNull(CapyVideoRenderer.toBaseDolbyVisionFormat(format("video/dolby-vision", "dvhe.07.06", 1920, 1080, null)));
        FormatBuilder mkv = new FormatBuilder(format("video/dolby-vision", "dvhe.07.06", 1920, 1080, null));
        mkv.containerMimeType = "video/x-matroska";
        assertEquals("video/hevc", CapyVideoRenderer.toBaseDolbyVisionFormat(new AudioFormat(mkv)).sampleMimeType);
        assertNull(CapyVideoRenderer.toBaseDolbyVisionFormat(format("video/hevc", "hvc1.2.4.L153", 1920, 1080, null)));
    }

    /** J42: on an Amlogic HEVC decoder an HDR10+ SEI is masked before decoding (its type becomes FE, its size stays); others pass. */
    @Test
    public void hdr10PlusSeiIsMaskedOnAmlogicHevcOnly() {
        AppRun.tvDecoders();
        CapyVideoRenderer renderer = videoRenderer();
        renderer.enable(null, new AudioFormat[] {format("video/hevc", null, 3840, 2160, null)}, null, 0L, false, true, 0L, 0L, null);
        ByteBuffer hdr10Plus = sei(0xB5, 0x00, 0x3C, 0x00, 0x01, 0x04, 0x01);
        ByteBuffer other = sei(0xB5, 0x00, 0x3C, 0x00, 0x02, 0x04, 0x01);
        renderer.onQueueInputBuffer(input(hdr10Plus));
        renderer.onQueueInputBuffer(input(other));
        assertEquals(0xFE, hdr10Plus.get(6) & 0xff);
        assertEquals(7, hdr10Plus.get(7) & 0xff);
        assertEquals(4, other.get(6) & 0xff);
        renderer.onCodecReleased("c2.amlogic.hevc.decoder");
        ByteBuffer later = sei(0xB5, 0x00, 0x3C, 0x00, 0x01, 0x04, 0x01);
        renderer.onQueueInputBuffer(input(later));
        assertEquals(4, later.get(6) & 0xff);
    }

    /** J44: DTS plays only when the audio output takes it encoded (passthrough); else no renderer claims it. */
    @Test
    public void dtsPlaysOnlyWhenTheOutputTakesIt() {
        AudioFormat dts = format("audio/vnd.dts", null, -1, -1, null);
        assertEquals(1, audioRenderer().supportsFormat(dts) & 7);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        AudioDeviceInfo hdmi = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI)
                .setProfiles(List.of(AudioProfileBuilder.newBuilder().setFormat(android.media.AudioFormat.ENCODING_DTS).build())).build();
        org.robolectric.Shadows.shadowOf(audio).setOutputDevices(List.of(hdmi));
        assertEquals(4, audioRenderer().supportsFormat(dts) & 7);
    }

    private static CapyVideoRenderer videoRenderer() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return new CapyVideoRenderer(context, new CodecAdapterFactory(context), ItemProvider.DEFAULT_INSTANCE, 5000L, false,
                new Handler(Looper.getMainLooper()), null, false, new ReaderHolder(), null);
    }

    private static FfmpegDtsAudioRenderer audioRenderer() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PlayerDelegate sink = new PlayerDelegate(21, new MediaPipeline(new PlayerBuilder(context)), (unnamed.Supplier2) () -> false);
        return new FfmpegDtsAudioRenderer(context, new CodecAdapterFactory(context), ItemProvider.DEFAULT_INSTANCE, false, null, null, sink, false);
    }

    /** A prefix SEI NAL unit (type 39) holding one user data message (type 4) of seven bytes, then a slice's start code. */
    private static ByteBuffer sei(int... payload) {
        byte[] bytes = new byte[] {0, 0, 0, 1, 0x4E, 0x01, 4, 7, 0, 0, 0, 0, 0, 0, 0, (byte) 0x80, 0, 0, 1, 0x26, 0x01};
        for (int i = 0; i < payload.length; i++) {
            bytes[8 + i] = (byte) payload[i];
        }
        return ByteBuffer.wrap(bytes);
    }

    private static InputBuffer input(ByteBuffer data) {
        InputBuffer buffer = new InputBuffer(0);
        buffer.data = data;
        return buffer;
    }

    private static AudioFormat format(String mimeType, String codecs, int width, int height, String label) {
        FormatBuilder format = new FormatBuilder();
        format.sampleMimeType = mimeType;
        format.codecs = codecs;
        format.width = width;
        format.height = height;
        format.label = label;
        return new AudioFormat(format);
    }
}
