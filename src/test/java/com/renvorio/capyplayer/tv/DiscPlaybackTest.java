package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.BlurayHandle;
import unnamed.DiscMediaSource;
import unnamed.DvdHandle;
import unnamed.ExoPlaybackEngine;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;

/**
 * J38: a disc image on the server (container iso) plays on the Exo player: its disc source fetches the image over
 * http, sees the ISO 9660 volume, and plays the main title (a Blu-ray's largest clip, a DVD's largest title set) for the
 * duration the disc's clip or title set information gives.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscPlaybackTest {
    @Test
    public void aBluRayImagePlaysItsMainTitle() throws Exception {
        AppRun.mediaExtension();
        try (FakeEmby emby = new FakeEmby()) {
            emby.disc = bluray();
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "disc1", "Disc Movie");
            ExoPlaybackEngine engine = (ExoPlaybackEngine) player.controller.player;
            assertTrue("the disc source did not open", engine.player.currentSource instanceof DiscMediaSource);
            DiscMediaSource source = (DiscMediaSource) engine.player.currentSource;
            assertEquals("capydisc://bluray/2", source.mediaSource.getMediaItem().localConfiguration.uri.toString());
            assertTrue("the player does not play", engine.player.isPlaying());
            assertEquals(5_400_000_000L, ((BlurayHandle) source.discHandle).titleInfo.durationUs);
            // The player plays the title for its 90 minutes.
            assertEquals(5_400_000L, engine.getDurationMs());
        }
    }

    /** On the MPV engine a disc image loads in the ISO runtime's mode, through the capy-iso:// scheme. */
    @Test
    public void aDiscImageOnMpvOpensThroughTheIsoScheme() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            emby.disc = bluray();
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "disc1", "Disc Movie");
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            assertTrue(engine.mpvLib.getPropertyString("path"), engine.isoMode);
            assertTrue(engine.mpvLib.getPropertyString("path"), engine.mpvLib.getPropertyString("path").startsWith("capy-iso://"));
        }
    }

    /** A DVD-Video image: its main title is the title set with the most bytes, however many VOB files hold it. */
    @Test
    public void aDvdImagePlaysItsLargestTitleSet() throws Exception {
        AppRun.mediaExtension();
        try (FakeEmby emby = new FakeEmby()) {
            byte[] image = image(22, 5);
            directory(image, 18, "VIDEO_TS", 19, true);
            int at = directory(image, 19, "VTS_01_1.VOB;1", 22, false, 4096);
            at = record(image, at, "VTS_02_0.IFO;1", 20, 4096, false);
            at = record(image, at, "VTS_02_1.VOB;1", 24, 2048, false);
            record(image, at, "VTS_02_2.VOB;1", 25, 4096, false);
            // The IFO's program chain table in its second sector, with one chain of 1:30:00 and 15 frames at 30 fps.
            image[20 * 2048 + 0xCF] = 1;
            image[21 * 2048 + 1] = 1;
            image[21 * 2048 + 15] = 16;
            System.arraycopy(new byte[] {0x01, 0x30, 0x00, (byte) 0xD5}, 0, image, 21 * 2048 + 16 + 4, 4);
            emby.disc = image;
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "disc1", "Disc Movie");
            DiscMediaSource source = (DiscMediaSource) ((ExoPlaybackEngine) player.controller.player).player.currentSource;
            assertEquals("capydisc://dvd/2", source.mediaSource.getMediaItem().localConfiguration.uri.toString());
            assertEquals(5_400_500_000L, ((DvdHandle) source.discHandle).title.durationUs);
        }
    }

    /** An ISO 9660 image of a Blu-ray: BDMV/STREAM holds a short clip 00001 and the main clip 00002, of 90 minutes by its BDMV/CLIPINF/00002.clpi. */
    static byte[] bluray() {
        byte[] image = image(23, 3);
        directory(image, 18, "BDMV", 19, true);
        record(image, directory(image, 19, "STREAM", 20, true), "CLIPINF", 21, 2048, true);
        int at = directory(image, 20, "00001.M2TS;1", 23, false, 2048);
        record(image, at, "00002.M2TS;1", 24, 4096, false);
        directory(image, 21, "00002.CLPI;1", 22, false, 2048);
        // Its SequenceInfo at byte 40: one ATC sequence of one STC sequence, presented from 10 s to 5410 s (45 kHz).
        System.arraycopy("HDMV0200".getBytes(StandardCharsets.US_ASCII), 0, image, 22 * 2048, 8);
        ByteBuffer clip = ByteBuffer.wrap(image, 22 * 2048, 2048).slice();
        clip.putInt(8, 40).put(45, (byte) 1).put(50, (byte) 1).putInt(58, 450_000).putInt(62, 450_000 + 243_000_000);
        return image;
    }

    /** An image with a volume descriptor at sector 16 (its root directory at sector 18), and files of MPEG packets in the sectors from data on. */
    private static byte[] image(int data, int dataSectors) {
        byte[] image = new byte[(data + dataSectors) * 2048];
        descriptor(image, 16, 1);
        record(image, 16 * 2048 + 156, "\0", 18, 2048, true);
        descriptor(image, 17, 255);
        for (int i = data * 2048 + 4; i < image.length; i += 192) {
            image[i] = 0x47;
        }
        return image;
    }

    private static void descriptor(byte[] image, int sector, int type) {
        image[sector * 2048] = (byte) type;
        System.arraycopy("CD001".getBytes(StandardCharsets.US_ASCII), 0, image, sector * 2048 + 1, 5);
        image[sector * 2048 + 6] = 1;
    }

    /** A directory at sector: its "." and ".." entries and one entry named name; the offset after them. */
    private static int directory(byte[] image, int sector, String name, int extent, boolean isDirectory) {
        return directory(image, sector, name, extent, isDirectory, 2048);
    }

    private static int directory(byte[] image, int sector, String name, int extent, boolean isDirectory, int size) {
        int at = record(image, sector * 2048, "\0", sector, 2048, true);
        at = record(image, at, "\1", sector, 2048, true);
        return record(image, at, name, extent, size, isDirectory);
    }

    private static int record(byte[] image, int at, String name, int extent, int size, boolean isDirectory) {
        int length = 33 + name.length() + (name.length() % 2 == 0 ? 1 : 0);
        image[at] = (byte) length;
        for (int i = 0; i < 4; i++) {
            image[at + 2 + i] = (byte) (extent >>> (8 * i));
            image[at + 10 + i] = (byte) (size >>> (8 * i));
        }
        image[at + 25] = (byte) (isDirectory ? 2 : 0);
        image[at + 32] = (byte) name.length();
        System.arraycopy(name.getBytes(StandardCharsets.US_ASCII), 0, image, at + 33, name.length());
        return at + length;
    }
}
