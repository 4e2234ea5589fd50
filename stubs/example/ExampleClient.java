// Stand-in for the loader and the game at start-up: it does their part for the mod and no more,
// then reads one command a line, each standing for what a player does, and prints what came back.
package example;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.VexOptimaserNeoForge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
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
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class ExampleClient {

    /** The block the player looks at, in front of the player's feet. */
    private static final BlockPos TARGET = new BlockPos(0, 64, 2);

    public static void main(final String[] args) throws IOException {
        FMLPaths.CONFIGDIR.set(Path.of(args.length > 0 ? args[0] : "run/config"));
        final Minecraft mc = Minecraft.getInstance();
        final Level level = new Level(true);
        final ClientPacketListener connection = new ClientPacketListener();
        mc.level = level;
        mc.player = new LocalPlayer(level, connection);
        mc.player.setPos(0, 65, 0);
        final ModContainer container = new ModContainer();
        new VexOptimaserNeoForge(BusBuilder.builder().build(), container, Dist.CLIENT);
        System.out.println("VexOptimaser loaded; config in " + FMLPaths.CONFIGDIR.get().toAbsolutePath());
        System.out.println("commands: tick N, slot N, hold ITEM, offhand ITEM, ping MS|none, attack crystal|ENTITY, crystal,"
                + " use BLOCK, mine BLOCK, overlay fire|water|block, config, screen, click LABEL, file, quit");

        Entity crystal = null;
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            final String[] words = line.trim().split("\\s+", 2);
            final String arg = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "tick" -> {
                        final int n = arg.isEmpty() ? 1 : Integer.parseInt(arg);
                        // The game posts ClientTickEvent.Post after every Pre on each client tick,
                        // but this loop posts only Pre, so handlers of Post never run here.
                        for (int i = 0; i < n; i++) NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
                        System.out.println("ticked " + n);
                    }
                    case "slot" -> {
                        mc.player.getInventory().setSelectedSlot(Integer.parseInt(arg));
                        System.out.println("selected hotbar slot " + arg + ", holding " + mc.player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
                    }
                    case "hold", "offhand" -> {
                        final InteractionHand hand = words[0].equals("hold") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
                        mc.player.setItemInHand(hand, new ItemStack(item(arg)));
                        System.out.println((hand == InteractionHand.MAIN_HAND ? "main hand: " : "offhand: ") + arg);
                    }
                    case "ping" -> {
                        connection.putPlayerInfo(mc.player.getUUID(), arg.equals("none") ? null : new PlayerInfo(Integer.parseInt(arg)));
                        System.out.println("ping " + arg + ": broken crystals stay hidden " + VexOptimaser.currentHiddenTicks() + " ticks");
                    }
                    case "attack" -> {
                        final Entity target = arg.equals("crystal") ? new EndCrystal(level) : new Entity(level);
                        if (target instanceof EndCrystal) crystal = target;
                        System.out.println("attack " + arg + ": " + outcome(NeoForge.EVENT_BUS.post(new AttackEntityEvent(mc.player, target)), "went through")
                                + (target instanceof EndCrystal ? ", crystal " + shown(target) : ""));
                    }
                    case "crystal" -> System.out.println(crystal == null ? "no crystal attacked yet" : "crystal " + shown(crystal));
                    case "use", "mine" -> {
                        // A block already there stays as it is, so an anchor keeps its charge.
                        if (!level.getBlockState(TARGET).is(block(arg))) level.setBlock(TARGET, block(arg).defaultBlockState(), Block.UPDATE_ALL);
                        final ICancellableEvent event = NeoForge.EVENT_BUS.post(words[0].equals("use")
                                ? new PlayerInteractEvent.RightClickBlock(mc.player, InteractionHand.MAIN_HAND, TARGET, new BlockHitResult(TARGET))
                                : new PlayerInteractEvent.LeftClickBlock(mc.player, TARGET));
                        System.out.println(words[0] + " " + arg + " holding " + mc.player.getItemInHand(InteractionHand.MAIN_HAND).getItem()
                                + ": " + outcome(event, "allowed") + ", the block is now " + level.getBlockState(TARGET));
                    }
                    case "overlay" -> {
                        final RenderBlockScreenEffectEvent event = NeoForge.EVENT_BUS.post(new RenderBlockScreenEffectEvent(
                                RenderBlockScreenEffectEvent.OverlayType.valueOf(arg.toUpperCase(java.util.Locale.ROOT))));
                        System.out.println(arg + " overlay: " + outcome(event, "drawn"));
                    }
                    case "config" -> {
                        final IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
                        mc.setScreen(factory.createScreen(container, mc.screen));
                        printScreen(mc);
                    }
                    case "screen" -> printScreen(mc);
                    case "click" -> {
                        final Button button = mc.screen == null ? null : mc.screen.children().stream()
                                .filter(b -> b.getMessage().getString().startsWith(arg)).findFirst().orElse(null);
                        if (button == null) {
                            System.out.println("no button starts with \"" + arg + "\"");
                        } else {
                            button.onPress();
                            printScreen(mc);
                        }
                    }
                    case "file" -> System.out.println(Files.readString(FMLPaths.CONFIGDIR.get().resolve("vexoptimaser.json")));
                    case "quit" -> {
                        return;
                    }
                    default -> System.out.println("unknown command: " + words[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static String outcome(final ICancellableEvent event, final String passed) {
        return event.isCanceled() ? "cancelled" : passed;
    }

    private static String shown(final Entity crystal) {
        return VexOptimaser.keptCrystals().isKept(crystal) ? "hidden" : "shown";
    }

    private static Item item(final String name) {
        final Item item = Items.BY_NAME.get(name);
        if (item == null) throw new IllegalArgumentException("unknown item " + name + "; known: " + Items.BY_NAME.keySet());
        return item;
    }

    private static Block block(final String name) {
        final Block block = Blocks.BY_NAME.get(name);
        if (block == null) throw new IllegalArgumentException("unknown block " + name + "; known: " + Blocks.BY_NAME.keySet());
        return block;
    }

    private static void printScreen(final Minecraft mc) {
        if (mc.screen == null) {
            System.out.println("no screen open");
            return;
        }
        mc.screen.render(new GuiGraphics(), 0, 0, 0);
        System.out.println("== " + mc.screen.getTitle().getString() + " ==");
        for (final Button b : mc.screen.children()) {
            System.out.println("  [" + b.getMessage().getString() + "]"
                    + (b.getTooltip() == null ? "" : "  - " + b.getTooltip().getMessage().getString()));
        }
    }

    private ExampleClient() {
    }
}
