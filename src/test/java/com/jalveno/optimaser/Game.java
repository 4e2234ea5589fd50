/*
 * Sets the loader's config folder, builds a client level and a local player, puts both into the
 * Minecraft instance, and constructs VexOptimaserNeoForge as the client would. start must run
 * before the other helpers, which read level and player. Tests then drive the mod by posting
 * events on NeoForge's game bus and reading whether each event was cancelled.
 */
package com.jalveno.optimaser;

import com.jalveno.optimaser.config.VexConfig;

import java.lang.reflect.Field;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** Starts the mod as the loader does, in a loaded client world with a player, and plays the player. */
public final class Game {
    public static final Minecraft MC = Minecraft.getInstance();
    public static final ModContainer CONTAINER = new ModContainer();
    /**
     * TARGET is the one block that use and mine rewrite and click, so every interaction in a test
     * lands on the same position.
     */
    public static final BlockPos TARGET = new BlockPos(0, 64, 2);
    public static Level level;
    public static LocalPlayer player;

    public static void start(final Path configDir) {
        // The config folder is set before the mod is constructed, so the mod reads and writes its
        // config file there.
        FMLPaths.CONFIGDIR.set(configDir);
        level = new Level(true);
        player = new LocalPlayer(level, new ClientPacketListener());
        MC.level = level;
        MC.player = player;
        new VexOptimaserNeoForge(BusBuilder.builder().build(), CONTAINER, Dist.CLIENT);
    }

    /** Puts the defaults back into the live config. */
    public static void defaults() throws IllegalAccessException {
        final VexConfig defaults = new VexConfig();
        // Copies each public field from a fresh VexConfig into the live instance. The object stays
        // the same, so code reading VexOptimaser.config() sees the defaults without receiving a
        // new instance.
        for (final Field field : VexConfig.class.getFields()) field.set(VexOptimaser.config(), field.get(defaults));
    }

    public static void tick(final int ticks) {
        // Each posted ClientTickEvent.Pre counts as one client tick for the mod's tick handlers.
        for (int i = 0; i < ticks; i++) NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
    }

    public static void hold(final Item main, final Item off) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(main));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(off));
    }

    public static boolean passes(final Event event) {
        // Only cancellable events may be passed; any other event fails the cast.
        return !((ICancellableEvent) NeoForge.EVENT_BUS.post(event)).isCanceled();
    }

    /** Right-clicks the target block, now made of the given block, with the given hand. */
    public static boolean use(final InteractionHand hand, final Block block) {
        level.setBlock(TARGET, block.defaultBlockState(), Block.UPDATE_ALL);
        // The event is posted after the block is set, so handlers that look at the target see the
        // new block.
        return passes(new PlayerInteractEvent.RightClickBlock(player, hand, TARGET, new BlockHitResult(TARGET)));
    }

    public static boolean mine(final Block block) {
        level.setBlock(TARGET, block.defaultBlockState(), Block.UPDATE_ALL);
        return passes(new PlayerInteractEvent.LeftClickBlock(player, TARGET));
    }

    private Game() {
    }
}
