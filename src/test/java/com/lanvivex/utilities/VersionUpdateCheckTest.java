/*
 * Checks the version rules through the Kotlin top-level functions reached as VersionUpdateCheckKt:
 * the first argument is the app's version, the second the minimum. "1.2" against "1.2.1" needs no
 * update until correctVersionDecimalPlaces pads it to "1.2.0".
 */
package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The forced-update gate's rules (HomeActivity compares the app's version with the config's minimum). */
public class VersionUpdateCheckTest {

    @Test
    public void aNewerMinorOrPatchFromTheApiRequiresAnUpdate() {
        assertTrue(VersionUpdateCheckKt.isVersionUpdateRequired("1.2.0", "1.3.0"));
        assertTrue(VersionUpdateCheckKt.isVersionUpdateRequired("1.2.3", "1.2.4"));
        assertFalse(VersionUpdateCheckKt.isVersionUpdateRequired("1.3.0", "1.2.9"));
        assertFalse(VersionUpdateCheckKt.isVersionUpdateRequired("1.2.0", "1.2.0"));
    }

    @Test
    public void versionsOfDifferentLengthAreComparedOnlyAfterPadding() {
        assertFalse(VersionUpdateCheckKt.isVersionUpdateRequired("1.2", "1.2.1"));
        String padded = VersionUpdateCheckKt.correctVersionDecimalPlaces("1.2", "1.2.1");
        assertEquals("1.2.0", padded);
        assertTrue(VersionUpdateCheckKt.isVersionUpdateRequired(padded, "1.2.1"));
    }

    @Test
    public void bothChecksCountANewerMajorVersion() {
        assertTrue(VersionUpdateCheckKt.isVersionUpdateRequired("1.9", "2.0"));
        assertTrue(VersionUpdateCheckKt.isVersionUpdateRequiredLatest("1.9", "2.0"));
        // Equal versions count as greater-or-equal.
        assertTrue(VersionUpdateCheckKt.checkVersionGreaterEquals("4.1.0", "4.1.0"));
    }
}
