/*
 * Drives the whole client mod through Game with real events and ticks: crystal attack and
 * placement delays, mining protection for setup blocks, how long broken crystals stay hidden and
 * how that depends on ping, aiming past kept crystals, anchor prediction, and the fire and water
 * overlays. Several tests also turn off the feature's own flag and then the master enabled flag,
 * and check that the game's normal result returns.
 */
package com.jalveno.optimaser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;

import com.jalveno.optimaser.config.VexConfig;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent.OverlayType;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class VexOptimaserTest {

    @TempDir
    static Path dir;
    /**
     * Refreshed before each test from VexOptimaser.config(), the live instance the handlers read,
     * so assigning a field changes behaviour at once.
     */
    private VexConfig config;

    @BeforeAll
    static void load() {
        Game.start(dir);
    }

    /** Defaults, no ping, and every earlier crystal attack or placement well past the delay. */
    @BeforeEach
    void reset() throws IllegalAccessException {
        Game.defaults();
        config = VexOptimaser.config();
        setPing(null);
        Game.tick(100);
    }

    private static void setPing(final Integer ms) {
        // Passing null clears the player's entry; the ping cases use this for an unknown ping.
        Game.player.connection.putPlayerInfo(Game.player.getUUID(), ms == null ? null : new PlayerInfo(ms));
    }

    private static boolean attack(final Entity target) {
        return Game.passes(new AttackEntityEvent(Game.player, target));
    }

    private static boolean hidden(final Entity crystal) {
        return VexOptimaser.keptCrystals().isKept(crystal);
    }

    @Test
    void crystalAttacksWaitForTheDelayOtherEntitiesNeverAndNoneWhileDisabled() {
        assertTrue(attack(new EndCrystal(Game.level)));
        // Three ticks after the first crystal attack a second one is still cancelled, while a
        // plain entity passes. One more tick frees crystals again, so with default settings and no
        // ping the delay is four ticks.
        Game.tick(3);
        final EndCrystal held = new EndCrystal(Game.level);
        assertFalse(attack(held));
        // A held-back attack must not hide its crystal, because the break never went through.
        assertFalse(hidden(held));
        assertTrue(attack(new Entity(Game.level)));
        Game.tick(1);
        assertTrue(attack(new EndCrystal(Game.level)));
        config.enabled = false;
        // With the mod disabled a crystal attack passes even though the previous one was just
        // made.
        assertTrue(attack(new EndCrystal(Game.level)));
    }

    @Test
    void crystalPlacementWaitsOnlyForAMainHandCrystalOnObsidianOrBedrock() {
        Game.hold(Items.END_CRYSTAL, Items.END_CRYSTAL);
        // The main-hand placement on obsidian passes and starts the delay, so bedrock straight
        // after is held back. Stone and an off-hand use pass even during the delay.
        assertTrue(Game.use(MAIN_HAND, Blocks.OBSIDIAN));
        assertFalse(Game.use(MAIN_HAND, Blocks.BEDROCK));
        assertTrue(Game.use(MAIN_HAND, Blocks.STONE));
        assertTrue(Game.use(OFF_HAND, Blocks.OBSIDIAN));
        // Three ticks later obsidian is still held back; after the fourth tick bedrock passes.
        // Holding obsidian instead of a crystal lets the next use through although a new delay has
        // started.
        Game.tick(3);
        assertFalse(Game.use(MAIN_HAND, Blocks.OBSIDIAN));
        Game.tick(1);
        assertTrue(Game.use(MAIN_HAND, Blocks.BEDROCK));
        Game.hold(Items.OBSIDIAN, Items.AIR);
        assertTrue(Game.use(MAIN_HAND, Blocks.OBSIDIAN));
    }

    @Test
    void aSlotChangeLetsTheNextAttackAndPlacementThrough() {
        Game.hold(Items.END_CRYSTAL, Items.AIR);
        assertTrue(attack(new EndCrystal(Game.level)));
        assertTrue(Game.use(MAIN_HAND, Blocks.OBSIDIAN));
        // hold is called again because the main hand now reads the newly selected slot. One tick
        // after the slot change, both an attack and a placement pass before the four-tick delay is
        // over; only one of each is freed, so the pair after them is held back.
        Game.player.getInventory().setSelectedSlot(Game.player.getInventory().getSelectedSlot() + 1);
        Game.hold(Items.END_CRYSTAL, Items.AIR);
        Game.tick(1);
        assertTrue(attack(new EndCrystal(Game.level)));
        assertTrue(Game.use(MAIN_HAND, Blocks.OBSIDIAN));
        assertFalse(attack(new EndCrystal(Game.level)));
        assertFalse(Game.use(MAIN_HAND, Blocks.OBSIDIAN));
    }

    @Test
    void miningTheSetupBlocksIsCancelledWhileHoldingTheSetup() {
        // Crystal or obsidian in either hand protects obsidian. Glowstone or an anchor in either
        // hand protects respawn anchors and glowstone. Blocks of the other family, and any block
        // while only stone is held, can be mined.
        Game.hold(Items.END_CRYSTAL, Items.AIR);
        assertFalse(Game.mine(Blocks.OBSIDIAN));
        assertTrue(Game.mine(Blocks.STONE));
        assertTrue(Game.mine(Blocks.RESPAWN_ANCHOR));
        Game.hold(Items.AIR, Items.OBSIDIAN);
        assertFalse(Game.mine(Blocks.OBSIDIAN));
        Game.hold(Items.GLOWSTONE, Items.AIR);
        assertFalse(Game.mine(Blocks.RESPAWN_ANCHOR));
        assertTrue(Game.mine(Blocks.OBSIDIAN));
        Game.hold(Items.STONE, Items.RESPAWN_ANCHOR);
        assertFalse(Game.mine(Blocks.GLOWSTONE));
        Game.hold(Items.STONE, Items.AIR);
        assertTrue(Game.mine(Blocks.OBSIDIAN));
        assertTrue(Game.mine(Blocks.RESPAWN_ANCHOR));

        Game.hold(Items.END_CRYSTAL, Items.GLOWSTONE);
        // Each family has its own flag: turning obsidianProtection off frees obsidian while
        // glowstone stays protected until anchorProtection is off as well.
        config.obsidianProtection = false;
        assertTrue(Game.mine(Blocks.OBSIDIAN));
        assertFalse(Game.mine(Blocks.GLOWSTONE));
        config.anchorProtection = false;
        assertTrue(Game.mine(Blocks.GLOWSTONE));
        config.obsidianProtection = config.anchorProtection = true;
        // The same check runs once with bypassProtection on and once with the mod disabled. Both
        // flags are reset after each pass, so each case starts with protection active.
        for (final Runnable off : new Runnable[] {() -> config.bypassProtection = true, () -> config.enabled = false}) {
            off.run();
            assertTrue(Game.mine(Blocks.OBSIDIAN));
            assertTrue(Game.mine(Blocks.RESPAWN_ANCHOR));
            config.bypassProtection = false;
            config.enabled = true;
        }
    }

    @Test
    void aBrokenCrystalStaysHiddenForTheWindowThatPingSets() {
        // adaptive hiding (1 on), ping in ms (-1 unknown), expected window in ticks
        final int[][] cases = {{0, 300, 30}, {1, -1, 30}, {1, 120, 12}, {1, 300, 14}, {1, 2600, 60}};
        for (final int[] c : cases) {
            config.adaptiveHiding = c[0] == 1;
            setPing(c[1] < 0 ? null : c[1]);
            // Twenty ticks between cases keep the previous case's attack delay from holding back
            // this attack.
            Game.tick(20);
            final EndCrystal crystal = new EndCrystal(Game.level);
            assertTrue(attack(crystal));
            assertEquals(c[2], VexOptimaser.currentHiddenTicks());
            // The crystal is still kept after one tick less than the window and released on the
            // window's own tick. Without adaptive hiding, or without a known ping, the window is
            // 30 ticks; with both, it is 12 ticks at 120 ms, 14 at 300 ms and 60 at 2600 ms.
            Game.tick(c[2] - 1);
            assertTrue(hidden(crystal), "ping " + c[1]);
            Game.tick(1);
            assertFalse(hidden(crystal), "ping " + c[1]);
        }
    }

    @Test
    void aPingChangeAppliesToKeptCrystalsAndAttackingAgainRestartsTheTime() {
        setPing(2600);
        final EndCrystal crystal = new EndCrystal(Game.level);
        assertTrue(attack(crystal));
        Game.tick(20);
        // Attacking the same crystal again sets its age back to zero, so after 59 more ticks it is
        // still below the 60-tick window that 2600 ms gives.
        assertTrue(attack(crystal));
        Game.tick(59);
        assertTrue(hidden(crystal));
        setPing(300);
        // Dropping the ping to 300 ms shrinks the window to 14 ticks. The window is read on each
        // tick, so the next tick takes the age to 60, which is at or past 14, and releases the
        // crystal.
        Game.tick(1);
        assertFalse(hidden(crystal));
    }

    @Test
    void aKeptCrystalCannotBePickedWhileAimPastIsOn() {
        final EndCrystal crystal = new EndCrystal(Game.level);
        assertTrue(VexOptimaser.pastKeptCrystal().canPick(crystal));
        assertTrue(attack(crystal));
        // Once the attack keeps the crystal it cannot be picked. Turning either crystalAimPast or
        // the mod off makes it pickable again while it is still kept.
        assertFalse(VexOptimaser.pastKeptCrystal().canPick(crystal));
        config.crystalAimPast = false;
        assertTrue(VexOptimaser.pastKeptCrystal().canPick(crystal));
        config.crystalAimPast = true;
        config.enabled = false;
        assertTrue(VexOptimaser.pastKeptCrystal().canPick(crystal));
    }

    /** Right-clicks an anchor of the given charge with the main hand and tells what is shown. */
    private static String useAnchor(final LocalPlayer player, final int charge) {
        player.level().setBlock(Game.TARGET, Blocks.RESPAWN_ANCHOR.defaultBlockState().setValue(RespawnAnchorBlock.CHARGE, charge), Block.UPDATE_ALL);
        Game.passes(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, Game.TARGET, new BlockHitResult(Game.TARGET)));
        // The state's text names the block and its charge, such as respawn_anchor[charge=1], or
        // reads air once the block is gone.
        return player.level().getBlockState(Game.TARGET).toString();
    }

    @Test
    void anchorPredictionChargesOrExplodesAtOnceButNotInTheNether() {
        Game.hold(Items.GLOWSTONE, Items.AIR);
        // With glowstone in the main hand, each use adds one charge until the anchor is full, and
        // a full anchor turns to air. With glowstone only in the off hand, a charged anchor turns
        // to air and an empty one stays empty.
        assertEquals("respawn_anchor[charge=1]", useAnchor(Game.player, 0));
        assertEquals("respawn_anchor[charge=4]", useAnchor(Game.player, 3));
        assertEquals("air", useAnchor(Game.player, 4));
        Game.hold(Items.STONE, Items.GLOWSTONE);
        assertEquals("air", useAnchor(Game.player, 2));
        assertEquals("respawn_anchor[charge=0]", useAnchor(Game.player, 0));

        // A separate player in a Nether level checks that a charged anchor is left unchanged
        // there.
        final LocalPlayer inNether = new LocalPlayer(new Level(true, Level.NETHER), null);
        inNether.setItemInHand(MAIN_HAND, new ItemStack(Items.STONE));
        assertEquals("respawn_anchor[charge=2]", useAnchor(inNether, 2));

        Game.hold(Items.GLOWSTONE, Items.AIR);
        config.anchorPrediction = false;
        assertEquals("respawn_anchor[charge=2]", useAnchor(Game.player, 2));
        config.anchorPrediction = true;
        config.enabled = false;
        assertEquals("respawn_anchor[charge=2]", useAnchor(Game.player, 2));
    }

    private static boolean drawn(final OverlayType type) {
        return Game.passes(new RenderBlockScreenEffectEvent(type));
    }

    @Test
    void theFireAndWaterOverlaysAreHiddenEachByItsOwnToggle() {
        // Each toggle cancels only its own overlay type, and BLOCK is drawn in both cases.
        // Disabling the mod lets water draw again although hideWaterOverlay is still set.
        assertTrue(drawn(OverlayType.FIRE));
        config.hideFireOverlay = true;
        assertFalse(drawn(OverlayType.FIRE));
        assertTrue(drawn(OverlayType.WATER));
        assertTrue(drawn(OverlayType.BLOCK));
        config.hideFireOverlay = false;
        config.hideWaterOverlay = true;
        assertTrue(drawn(OverlayType.FIRE));
        assertFalse(drawn(OverlayType.WATER));
        config.enabled = false;
        assertTrue(drawn(OverlayType.WATER));
    }
}
