/*
 * Checks that exporting a playback log through PlaybackLogManager writes a copy with its secrets
 * replaced. Each test writes a raw log into the manager's logDir, calls export with that log's
 * file name and an output path, then reads the output file back and checks its text.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlaybackLogManager;

/**
 * J92: a playback log is exported with its secrets redacted (FileExportCoroutine's copy through
 * the content resolver): tokens, passwords and server addresses do not leave the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LogExportTest {

    @Test
    public void anExportedLogHasItsSecretsRedacted() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        PlaybackLogManager logs = new PlaybackLogManager(app);
        // The directory is created first, so that writing the log file into it does not fail.
        logs.logDir.mkdirs();
        Files.write(new File(logs.logDir, "20261218-001500-exo.log").toPath(),
                "open http://media.example:8096/Videos/1 api_key=abc123\r\nplaying\n".getBytes(StandardCharsets.UTF_8));
        File out = new File(app.getCacheDir(), "export.log");
        // The output is prefilled with longer text, so the exact match below also shows that
        // export replaces the whole file rather than writing over its start.
        Files.write(out.toPath(), "an older, longer export\n".repeat(10).getBytes(StandardCharsets.UTF_8));

        logs.export("20261218-001500-exo.log", out.getPath());

        assertEquals("open http://[redacted] api_key=[redacted]\nplaying\n",
                new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aBearerTokenInAnExportedLogIsRedacted() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        PlaybackLogManager logs = new PlaybackLogManager(app);
        logs.logDir.mkdirs();
        Files.write(new File(logs.logDir, "20261218-002000-exo.log").toPath(),
                "request Authorization: Bearer abc123\n".getBytes(StandardCharsets.UTF_8));
        File out = new File(app.getCacheDir(), "export-bearer.log");

        logs.export("20261218-002000-exo.log", out.getPath());

        String exported = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // Only the token's absence is checked, so any form of redaction passes.
        assertFalse(exported, exported.contains("abc123"));
    }
}
