/*
 * Client-side PvP helpers driven by NeoForge events that init registers: a per-tick counter spaces
 * end-crystal attacks and crystal placements by crystalDelayTicks, left clicks on obsidian or
 * anchor blocks are cancelled while crystal or anchor items are held, right clicks on respawn
 * anchors are applied to the client level ahead of the server, and fire or water screen overlays
 * can be suppressed. The tick counter and the two last-action ticks are static state shared by the
 * tick handler and the attack and place handlers. The handlers read the static config field
 * directly, so init must run before any event arrives. One KeptCrystals instance, sized by
 * currentHiddenTicks, is shared by the PastKeptCrystal and CrystalBreaker exposed here.
 */
package com.jalveno.optimaser;

import com.jalveno.optimaser.config.VexConfig;
import com.jalveno.optimaser.crystal.CrystalBreaker;
import com.jalveno.optimaser.crystal.KeptCrystals;
import com.jalveno.optimaser.crystal.PastKeptCrystal;
import com.jalveno.optimaser.cull.OcclusionCache;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class VexOptimaser {

    /**
     * Set by init from the config file; config() only builds defaults if it is read before that.
     */
    private static VexConfig config;
    /**
     * Counts ClientTickEvent.Pre events; every crystal delay check compares against this counter,
     * not game time.
     */
    private static int clientTick = 0;

    /**
     * -1 matches no hotbar slot, so the first tick with a player counts as a slot change.
     */
    private static int lastSlot = -1;
    /**
     * Starting at -100 keeps the first attack or placement from being held back: at tick 0 the gap
     * is 100, above the largest clamped delay of 20.
     */
    private static int lastCrystalAttackTick = -100;
    private static int lastCrystalPlaceTick = -100;

    /**
     * The hidden window is passed as a method reference, so it is recomputed from the current ping
     * and config whenever KeptCrystals calls it, not fixed at class load.
     */
    private static final KeptCrystals KEPT_CRYSTALS = new KeptCrystals(VexOptimaser::currentHiddenTicks);
    /**
     * Both wrappers share the one KEPT_CRYSTALS instance.
     */
    private static final PastKeptCrystal PAST_KEPT_CRYSTAL = new PastKeptCrystal(KEPT_CRYSTALS);
    private static final CrystalBreaker CRYSTAL_BREAKER = new CrystalBreaker(KEPT_CRYSTALS);

    public static VexConfig config() {
        if (config == null) config = new VexConfig();
        return config;
    }

    public static KeptCrystals keptCrystals() {
        return KEPT_CRYSTALS;
    }

    public static PastKeptCrystal pastKeptCrystal() {
        return PAST_KEPT_CRYSTAL;
    }

    public static CrystalBreaker crystalBreaker() {
        return CRYSTAL_BREAKER;
    }

    /**
     * How many client ticks a removed crystal stays hidden. Adaptive mode scales the window with
     * ping (clamped to 12..60 ticks); otherwise, or when the ping is unknown, a fixed 30 ticks.
     */
    public static int currentHiddenTicks() {
        // Reads the field, not config(), so a call before init yields 30 without creating a
        // default config.
        VexConfig cfg = config;
        if (cfg == null || !cfg.adaptiveHiding) {
            return 30;
        }
        final int ping = getPingMs();
        if (ping < 0) {
            return 30;
        }
        // Rounds ping up to whole 50 ms ticks and adds 8: 120 ms gives 169/50 = 3, plus 8 = 11,
        // raised to 12; 300 ms gives 6 + 8 = 14; 2551 ms or more reaches the cap of 60.
        final int ticks = (ping + 49) / 50 + 8;
        return Math.min(60, Math.max(12, ticks));
    }

    private static int getPingMs() {
        final Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.getConnection() == null) {
            // -1 means no ping is known; currentHiddenTicks then falls back to 30.
            return -1;
        }
        final PlayerInfo info = mc.getConnection().getPlayerInfo(mc.player.getUUID());
        return info == null ? -1 : info.getLatency();
    }

    private VexOptimaser() {
    }

    public static void init() {
        // Config is loaded before the listeners are added because every handler dereferences it.
        config = VexConfig.load(FMLPaths.CONFIGDIR.get());

        NeoForge.EVENT_BUS.addListener(VexOptimaser::onClientTick);
        NeoForge.EVENT_BUS.addListener(VexOptimaser::onLeftClickBlock);
        NeoForge.EVENT_BUS.addListener(VexOptimaser::onAttackEntity);
        NeoForge.EVENT_BUS.addListener(VexOptimaser::onRightClickBlock);
        // onRightClickBlock and onUseAnchor are both registered for RightClickBlock, so one right
        // click can reach both.
        NeoForge.EVENT_BUS.addListener(VexOptimaser::onUseAnchor);
        NeoForge.EVENT_BUS.addListener(VexOptimaser::onScreenEffect);
    }

    private static void onClientTick(ClientTickEvent.Pre event) {
        clientTick++;
        OcclusionCache.tick();

        if (Minecraft.getInstance().level != null) {
            // Crystal bookkeeping only advances while a world is loaded; clientTick and
            // OcclusionCache advance regardless.
            KEPT_CRYSTALS.ticked();
        }

        final Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // A slot change lets the next crystal attack / placement through right away.
        final int slot = mc.player.getInventory().getSelectedSlot();
        if (slot != lastSlot) {
            lastSlot = slot;
            // Backdating by exactly the delay makes the gap equal to crystalDelayTicks, which
            // passes the strict less-than checks: with delay 4 at tick 100 the stored tick is 96,
            // and an attack at tick 100 gives 4, not below 4.
            lastCrystalAttackTick = clientTick - config.crystalDelayTicks;
            lastCrystalPlaceTick = clientTick - config.crystalDelayTicks;
        }
    }

    private static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        final Level level = event.getLevel();
        // bypassProtection turns off only this left-click protection; the other handlers ignore
        // it.
        if (!level.isClientSide() || !config.enabled || config.bypassProtection) return;

        final ItemStack held = event.getItemStack();
        final Item main = held.getItem();
        // The main-hand item comes from the event's stack and the offhand item from the player, so
        // an item in either hand arms the checks below.
        final Item off = event.getEntity().getOffhandItem().getItem();

        if (config.obsidianProtection && isCrystalSetupHeld(main, off)) {
            if (level.getBlockState(event.getPos()).is(Blocks.OBSIDIAN)) {
                event.setCanceled(true);
                // Returning here keeps the anchor check from running on a click already cancelled.
                return;
            }
        }

        if (config.anchorProtection && isAnchorSetupHeld(main, off)) {
            final BlockState state = level.getBlockState(event.getPos());
            if (state.is(Blocks.RESPAWN_ANCHOR) || state.is(Blocks.GLOWSTONE)) {
                event.setCanceled(true);
            }
        }
    }

    private static void onAttackEntity(AttackEntityEvent event) {
        if (!event.getEntity().level().isClientSide() || !config.enabled) return;
        final Entity target = event.getTarget();
        // Only end crystals are rate-limited; other attacks pass untouched.
        if (!(target instanceof EndCrystal)) return;

        // A cancelled attack does not move lastCrystalAttackTick, so repeated early clicks don't
        // push the window back.
        if ((clientTick - lastCrystalAttackTick) < config.crystalDelayTicks) {
            event.setCanceled(true);
            return;
        }
        lastCrystalAttackTick = clientTick;
        // The breaker only hears of attacks that got past the delay.
        CRYSTAL_BREAKER.broke(target);
    }

    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        final Level level = event.getLevel();
        if (!level.isClientSide() || !config.enabled) return;
        // Only main-hand events are rate-limited; offhand events return here.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        if (!(event.getHitVec() instanceof BlockHitResult blockHit)) return;
        final Item held = event.getItemStack().getItem();
        final BlockState target = level.getBlockState(blockHit.getBlockPos());

        if (held == Items.END_CRYSTAL) {
            // Only placements on obsidian or bedrock, the blocks a crystal can be placed on, are
            // spaced; clicks elsewhere leave lastCrystalPlaceTick alone.
            if (target.is(Blocks.OBSIDIAN) || target.is(Blocks.BEDROCK)) {
                if ((clientTick - lastCrystalPlaceTick) < config.crystalDelayTicks) {
                    event.setCanceled(true);
                    return;
                }
                lastCrystalPlaceTick = clientTick;
            }
        }
    }

    /**
     * Anchor prediction shows a right-click on a respawn anchor at once, before the server's
     * answer: glowstone in the hand used charges it by one; otherwise a charged anchor explodes,
     * which removes it, except in the Nether, where it sets the spawn and nothing is shown.
     */
    private static void onUseAnchor(PlayerInteractEvent.RightClickBlock event) {
        final Level level = event.getLevel();
        if (!level.isClientSide() || !config.enabled || !config.anchorPrediction) return;
        final BlockPos pos = event.getPos();
        final BlockState state = level.getBlockState(pos);
        if (!state.is(Blocks.RESPAWN_ANCHOR)) return;
        final int charge = state.getValue(RespawnAnchorBlock.CHARGE);
        // With glowstone and charge already at MAX_CHARGES the first test fails, so outside the
        // Nether the else branch removes the anchor as for any other item. The event is not
        // cancelled here, so the normal interaction still proceeds alongside this client-only
        // change.
        if (event.getItemStack().getItem() == Items.GLOWSTONE && charge < RespawnAnchorBlock.MAX_CHARGES) {
            level.setBlock(pos, state.setValue(RespawnAnchorBlock.CHARGE, charge + 1), Block.UPDATE_ALL);
        } else if (charge > 0 && level.dimension() != Level.NETHER) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * hideFireOverlay and hideWaterOverlay each hide just their overlay; others are still drawn.
     */
    private static void onScreenEffect(RenderBlockScreenEffectEvent event) {
        // The master switch also gates the overlay toggles.
        if (!config.enabled) return;
        final RenderBlockScreenEffectEvent.OverlayType type = event.getOverlayType();
        if ((type == RenderBlockScreenEffectEvent.OverlayType.FIRE && config.hideFireOverlay)
                || (type == RenderBlockScreenEffectEvent.OverlayType.WATER && config.hideWaterOverlay)) {
            event.setCanceled(true);
        }
    }

    private static boolean isCrystalSetupHeld(Item main, Item off) {
        // True when either hand holds an end crystal or obsidian.
        return main == Items.END_CRYSTAL || main == Items.OBSIDIAN
                || off == Items.END_CRYSTAL || off == Items.OBSIDIAN;
    }

    /**
     * The same either-hand test, for respawn anchors or glowstone.
     */
    public static boolean isAnchorSetupHeld(Item main, Item off) {
        return main == Items.RESPAWN_ANCHOR || main == Items.GLOWSTONE
                || off == Items.RESPAWN_ANCHOR || off == Items.GLOWSTONE;
    }
}
