package com.lanvivex.application;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Diagnostic log: a launch from the launcher writes DigitalLogger.txt in the app's files: the splash's launch
 * separator, then home's entry with the launch count and whether tokens are held (their values are not written).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AnalyticsLogJobTest {
    @Test
    public void aLaunchWritesTheDiagnosticLog() throws Exception {
        LauncherPath.home();
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DigitalLogger.txt");
        assertTrue("no diagnostic log after a launch", log.exists());
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        int launch = text.indexOf("=========================================");
        int home = text.indexOf("Appcount---");
        assertTrue(text, launch >= 0 && home > launch);
        assertTrue(text, text.contains("Timestamp---") && !text.contains("access_token---"));
    }
}
