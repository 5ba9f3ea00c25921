package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Display;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.util.ReflectionHelpers;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;

/**
 * The player's output follows the settings made in Settings › Playback: the display's refresh rate (J43), the audio
 * output (J44) and the HDR output (J42), on FakeEmby's item14, an HEVC HDR10 movie at 23.976 frames a second.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerOutputTest {
    /** Opens Settings › category (› page, unless null) and turns on (OK) each of the switches labelled labels. */
    private static void turnOn(String category, String page, String... labels) throws Exception {
        MainActivity settings = Tv.openSettings();
        Tv.focus(settings, "] " + category);
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.waitFor(settings, page != null ? page : labels[0]);
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        if (page != null) {
            Tv.focus(settings, page);
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        }
        for (String label : labels) {
            Tv.focus(settings, label);
            Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        }
    }

    /** J43: with Refresh rate switching on, the player asks for the display's 24 Hz mode for the 23.976 fps movie. */
    @Test
    public void refreshRateSwitchingPicksTheModeOfTheFrameRate() throws Exception {
        Display.Mode current = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.display.DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY).getMode();
        int width = current.getPhysicalWidth();
        int height = current.getPhysicalHeight();
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(101, width, height, 60f),
                new Display.Mode(102, width, height, 24f), new Display.Mode(103, width, height, 120f), new Display.Mode(104, 1280, 720, 24f));
        turnOn("Playback", "Picture", "Refresh rate switching");
        AppRun.awaitPlayerSetting("refreshRateSwitching", "true");
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item14", "Glass Half");
            assertEquals(102, player.getWindow().getAttributes().preferredDisplayModeId);
        }
    }

    /** J44: with MPV audio passthrough on, mpv passes the encodings the HDMI output declares through (audio-spdif). */
    @Test
    public void mpvPassesTheDeclaredEncodingsThrough() throws Exception {
        android.media.AudioManager audio = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
        android.media.AudioDeviceInfo hdmi = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(android.media.AudioDeviceInfo.TYPE_HDMI).build();
        // The builder's device port lists no formats; an HDMI port lists the encodings the TV takes.
        ReflectionHelpers.setField(ReflectionHelpers.getField(hdmi, "mPort"), "mFormats", new int[]{android.media.AudioFormat.ENCODING_PCM_16BIT,
                android.media.AudioFormat.ENCODING_AC3, android.media.AudioFormat.ENCODING_E_AC3, android.media.AudioFormat.ENCODING_DOLBY_TRUEHD});
        org.robolectric.Shadows.shadowOf(audio).setOutputDevices(java.util.List.of(hdmi));
        turnOn("Audio", null, "MPV audio passthrough");
        AppRun.awaitPlayerSetting("mpvAudioPassthrough", "true");
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item14", "Glass Half");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            assertEquals("ac3,eac3,truehd", mpv.getPropertyString("audio-spdif"));
        }
    }

    /**
     * J42: on a display that shows HDR10, with MPV HDR output on, mpv renders natively to the display's HDR (its HDR10
     * type, Android's HDR output, gpu on Android's OpenGL ES); the HDR state names nothing that blocks it.
     */
    @Test
    public void mpvOutputsHdrToAnHdrDisplay() throws Exception {
        Display display = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.display.DisplayManager.class)
                .getDisplay(Display.DEFAULT_DISPLAY);
        org.robolectric.Shadows.shadowOf(display).setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1000f, 500f, 0.05f,
                Display.HdrCapabilities.HDR_TYPE_HDR10);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Down on the MPV page passes from the pre-buffer rows to the HDR output switch (a row as wide as the others).
        turnOn("Playback", "MPV kernel settings", "MPV HDR output");
        AppRun.awaitPlayerSetting("mpvHdrDisplayOutput", "true");
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item14", "Glass Half");
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            MPVLib mpv = (MPVLib) engine.mpvLib;
            assertEquals("yes", mpv.getPropertyString("capy-android-native-hdr"));
            assertEquals("yes", mpv.getPropertyString("capy-android-hdr"));
            assertEquals("1", mpv.getPropertyString("capy-android-hdr-display"));
            assertEquals("android", mpv.getPropertyString("gpu-context"));
            String reason = String.valueOf(engine.hdrController.getHdrOutputState(mpv).get("hdrOutputReason"));
            assertTrue(reason, !reason.contains("UNSUPPORTED") && !reason.equals("DISABLED"));
        }
    }
}
