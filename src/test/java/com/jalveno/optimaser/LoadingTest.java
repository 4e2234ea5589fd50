/*
 * Checks the mod's construction on both sides. A dedicated-server construction must leave no
 * config file and register no config screen. Game.start on the client must write
 * vexoptimaser.json, register a factory that builds a VexConfigScreen, and hook the game-bus
 * handlers.
 */
package com.jalveno.optimaser;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalveno.optimaser.config.VexConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

class LoadingTest {

    @Test
    void registersEverythingOnTheClientAndNothingOnADedicatedServer(@TempDir final Path dir) {
        FMLPaths.CONFIGDIR.set(dir);
        // The server run gets its own ModContainer, so the client container checked below carries
        // no extension from it.
        final ModContainer server = new ModContainer();
        new VexOptimaserNeoForge(BusBuilder.builder().build(), server, Dist.DEDICATED_SERVER);
        assertFalse(Files.exists(dir.resolve("vexoptimaser.json")));
        assertTrue(server.getCustomExtension(IConfigScreenFactory.class).isEmpty());

        Game.start(dir);
        assertTrue(Files.exists(dir.resolve("vexoptimaser.json")));
        final IConfigScreenFactory factory = Game.CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(VexConfigScreen.class, factory.createScreen(Game.CONTAINER, null));
        // The handlers run: a second crystal attack right after the first is held back.
        final Level level = Game.level;
        // Two crystal attacks with no tick between them: the first passes and the second is
        // cancelled, which happens only if the attack handler was registered on the bus.
        assertTrue(Game.passes(new AttackEntityEvent(Game.player, new EndCrystal(level))));
        assertFalse(Game.passes(new AttackEntityEvent(Game.player, new EndCrystal(level))));
    }
}
