/*
 * Tests VexConfig.load against a vexoptimaser.json file written into a fresh directory for each
 * test. It covers values read from the file, defaults for missing keys, and clamping of the nine
 * bounded ints. It also covers "auto" for an unknown or null language and full defaults for empty
 * or unparsable text. load is expected to write the resulting config back to the same file.
 */
package com.jalveno.optimaser.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VexConfigTest {

    /**
     * Not static, so each test gets its own empty directory.
     */
    @TempDir
    Path dir;

    private VexConfig loadFrom(final String json) throws IOException {
        Files.writeString(dir.resolve("vexoptimaser.json"), json);
        return VexConfig.load(dir);
    }

    /**
     * Field order matches the minimum and maximum arrays used in both config tests.
     */
    private static int[] bounded(final VexConfig c) {
        return new int[] {c.crystalDelayTicks, c.entityCullDistance, c.blockEntityCullDistance, c.particleMultiplier,
                c.occlusionInterval, c.unfocusedFps, c.nameplateDistance, c.particleDistance, c.textureAnimationThrottle};
    }

    @Test
    void valuesComeFromTheFileMissingOnesKeepDefaultsAndTheFileIsWrittenBack() throws IOException {
        final VexConfig config = loadFrom("{\"skipClouds\": true, \"crystalDelayTicks\": 7, \"language\": \"de\"}");
        assertTrue(config.skipClouds);
        assertEquals(7, config.crystalDelayTicks);
        assertEquals("de", config.language);
        // Keys absent from the file keep the values of a new VexConfig: 64 here, and enabled stays
        // true.
        assertEquals(64, config.entityCullDistance);
        assertTrue(config.enabled);
        // The rewritten file holds every field, not only the three that were given.
        assertEquals(JsonParser.parseString(new Gson().toJson(config)),
                JsonParser.parseString(Files.readString(dir.resolve("vexoptimaser.json"))));
    }

    @Test
    void outOfRangeValuesAreClampedToEachBoundAndAnUnknownLanguageBecomesAuto() throws IOException {
        // %1$d reuses the single format argument for all nine keys.
        final String numbers = "\"crystalDelayTicks\": %1$d, \"entityCullDistance\": %1$d, \"blockEntityCullDistance\": %1$d,"
                + " \"particleMultiplier\": %1$d, \"occlusionInterval\": %1$d, \"unfocusedFps\": %1$d,"
                + " \"nameplateDistance\": %1$d, \"particleDistance\": %1$d, \"textureAnimationThrottle\": %1$d";
        // -5 is below every lower bound, so each field clamps to its minimum, and "xx" is not an
        // accepted language code.
        final VexConfig low = loadFrom("{" + String.format(numbers, -5) + ", \"language\": \"xx\"}");
        assertArrayEquals(new int[] {4, 16, 16, 10, 5, 1, 8, 16, 1}, bounded(low));
        assertEquals("auto", low.language);
        // 9999 is above every upper bound, and a JSON null for language must also end up as
        // "auto".
        final VexConfig high = loadFrom("{" + String.format(numbers, 9999) + ", \"language\": null}");
        assertArrayEquals(new int[] {20, 256, 256, 100, 40, 60, 256, 256, 4}, bounded(high));
        assertEquals("auto", high.language);
        // Checks the raw text: the clamped 20 must be written back with a space after the colon.
        assertTrue(Files.readString(dir.resolve("vexoptimaser.json")).contains("\"crystalDelayTicks\": 20"));
    }

    @Test
    void anEmptyOrBrokenFileGivesDefaults() throws IOException {
        final String defaults = new Gson().toJson(new VexConfig());
        // Covers empty text, an unclosed object with a string where an int is expected, and plain
        // non-JSON; each must give exactly the serialized defaults.
        for (final String text : new String[] {"", "{\"crystalDelayTicks\": \"many\"", "not json"}) {
            assertEquals(defaults, new Gson().toJson(loadFrom(text)), text);
        }
    }
}
