/*
 * Drives the mod's settings screen the way a player would, starting from a mod-list screen and
 * going through the container's IConfigScreenFactory. It presses buttons by label, then checks the
 * labels, the config values and the saved vexoptimaser.json file. The tests rely on a fixed button
 * order: the language button is first, the page button second and the "Mod enabled" toggle third.
 * Game.start runs once for the class on a shared temp directory, and each test begins from
 * Game.defaults() with English selected.
 */
package com.jalveno.optimaser.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jalveno.optimaser.Game;
import com.jalveno.optimaser.VexOptimaser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

class VexConfigScreenTest {

    @TempDir
    static Path dir;
    /**
     * Parent of the settings screen; the last test checks with assertSame that Done returns to
     * this exact instance.
     */
    private final Screen modList = new Screen(Component.literal("Mods")) { };

    @BeforeAll
    static void load() {
        Game.start(dir);
    }

    /** Opens the settings from the mod list, as its Config button does. */
    @BeforeEach
    void open() throws IllegalAccessException {
        Game.defaults();
        // English is selected so that labels such as "Mod enabled: ON" match the literals used in
        // the tests.
        Game.MC.getLanguageManager().setSelected("en_us");
        // The mod list is made current first, so the settings screen is opened over it just as the
        // Config button would.
        Game.MC.setScreen(modList);
        // orElseThrow fails the test at once if the mod container never registered a config screen
        // factory.
        final IConfigScreenFactory factory = Game.CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        Game.MC.setScreen(factory.createScreen(Game.CONTAINER, modList));
    }

    private static List<String> labels() {
        final List<String> labels = new ArrayList<>();
        // Labels come back in children order, and the tests read index 0 as language, 1 as the
        // page button and 2 as the enabled toggle.
        for (final Button b : Game.MC.screen.children()) labels.add(b.getMessage().getString());
        return labels;
    }

    private static Button button(final String start) {
        // Returns the first button whose label starts with the prefix, so an empty prefix picks
        // the language button; it throws NoSuchElementException when nothing matches.
        return Game.MC.screen.children().stream().filter(b -> b.getMessage().getString().startsWith(start)).findFirst().orElseThrow();
    }

    private static void assertSaved() throws IOException {
        // Comparing parsed JSON trees ignores formatting, yet still requires every in-memory field
        // to be on disk.
        assertEquals(JsonParser.parseString(new Gson().toJson(VexOptimaser.config())),
                JsonParser.parseString(Files.readString(dir.resolve("vexoptimaser.json"))));
    }

    @Test
    void theLanguageButtonCyclesLanguagesAndAutoFollowsTheGame() {
        Game.MC.getLanguageManager().setSelected("uk_ua");
        // Opening the same screen again re-runs init, which rebuilds the labels in the language
        // now selected in the game.
        Game.MC.setScreen(Game.MC.screen);
        // The language label stays "Auto", while the other labels follow Ukrainian.
        assertEquals("Мова: Auto", labels().get(0));
        assertEquals("Мод увімкнено: УВІМК", labels().get(2));
        Game.MC.getLanguageManager().setSelected("pt_br");
        Game.MC.setScreen(Game.MC.screen);
        // With pt_br selected in the game, the labels are expected in English.
        assertEquals("Mod enabled: ON", labels().get(2));
        final List<String> names = new ArrayList<>();
        // Each press moves to the next language, and the nine expected names mean the cycle is
        // back at Auto after CODES.length presses.
        for (int i = 0; i < Lang.CODES.length; i++) {
            button("").onPress();
            names.add(labels().get(0).substring(labels().get(0).indexOf(": ") + 2));
        }
        assertEquals(List.of("Русский", "English", "Українська", "Deutsch", "Français", "Español", "Polski", "Türkçe", "Auto"), names);
        button("").onPress();
        // One more press picks Russian, which overrides the game's pt_br and is saved as the code
        // "ru".
        assertEquals("Мод включён: ВКЛ", labels().get(2));
        assertEquals("ru", VexOptimaser.config().language);
    }

    @Test
    void thePageButtonSwitchesPagesAndEveryToggleFlipsAndSaves() throws IOException {
        for (final String page : new String[] {"PvP >", "Optimization >"}) {
            // The page button names the page it leads to: "PvP >" on the first page and
            // "Optimization >" on the second.
            assertEquals(page, labels().get(1));
            for (final String label : labels()) {
                if (!label.endsWith(": ON") && !label.endsWith(": OFF")) continue;
                // lastIndexOf keeps the whole name even if the name itself contains ": ".
                final String name = label.substring(0, label.lastIndexOf(": "));
                final String before = new Gson().toJson(VexOptimaser.config());
                // The trailing colon stops one toggle name from matching another toggle whose name
                // merely starts with it.
                button(name + ":").onPress();
                assertEquals(name + (label.endsWith(": ON") ? ": OFF" : ": ON"), button(name + ":").getMessage().getString());
                // Every toggle must change the serialized config; the name is passed as the
                // failure message.
                assertNotEquals(before, new Gson().toJson(VexOptimaser.config()), name);
                assertSaved();
            }
            button(page).onPress();
        }
        // Two presses of the page button bring the screen back to the first page.
        assertEquals("PvP >", labels().get(1));
    }

    @Test
    void steppersStayWithinTheClampBoundsAndDoneGoesBack() throws IOException {
        final VexConfig config = VexOptimaser.config();
        // Row 0 holds the expected minimums and row 1 the maximums, in the field order of the
        // array checked below; they match the clamp bounds in VexConfigTest.
        final int[][] bounds = {{4, 16, 16, 10, 5, 1, 8, 16, 1}, {20, 256, 256, 100, 40, 60, 256, 256, 4}};
        for (int side = 0; side < 2; side++) {
            for (int page = 0; page < 2; page++) {
                // The test expects 60 presses of each stepper to reach every bound from the
                // defaults, and extra presses at a bound to leave the value there.
                for (int i = 0; i < 60; i++) {
                    for (final Button b : Game.MC.screen.children()) {
                        if (b.getMessage().getString().equals(side == 0 ? "-" : "+")) b.onPress();
                    }
                }
                // Switching twice per side leaves the screen on the first page again for the "+"
                // pass.
                button(labels().get(1)).onPress();
            }
            assertArrayEquals(bounds[side], new int[] {config.crystalDelayTicks, config.entityCullDistance,
                    config.blockEntityCullDistance, config.particleMultiplier, config.occlusionInterval, config.unfocusedFps,
                    config.nameplateDistance, config.particleDistance, config.textureAnimationThrottle});
            assertSaved();
        }
        button("Done").onPress();
        assertSame(modList, Game.MC.screen);
    }
}
