/*
 * Builds a settings screen whose widgets are recreated from the shared config after every change:
 * each button's action edits VexOptimaser's config instance, saves it, and calls rebuildWidgets,
 * which runs init again so labels show the new values. Only the page index lives in the screen, so
 * it survives rebuilds while everything else is read back from config. Rows are 20 pixels tall on
 * a 22-pixel pitch; the PvP page is one 200-wide column, the Optimization page three 160-wide
 * columns, and the Done button sits under whichever column ends lowest. Closing saves once more
 * and returns to the screen that opened it.
 */
package com.jalveno.optimaser.config;

import com.jalveno.optimaser.VexOptimaser;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Unified settings screen with a PvP page and an Optimization page. Every row carries a
 * localized tooltip; each change is saved immediately.
 */
public final class VexConfigScreen extends Screen {

    /**
     * The screen that opened this one; onClose returns to it.
     */
    private final Screen parent;
    /**
     * The same object VexOptimaser's handlers read, so edits take effect without reloading.
     */
    private final VexConfig config;
    /**
     * Flipped by (page + 1) % 2 and kept across rebuildWidgets because init is rerun on this same
     * object.
     */
    private int page; // 0 = PvP Options, 1 = Optimization, both share the one screen

    public VexConfigScreen(final Screen parent) {
        super(Component.literal("VexOptimaser"));
        this.parent = parent;
        this.config = VexOptimaser.config();
    }

    private String onOff(final boolean v) {
        // Labels are looked up through Lang with the current config, so a language switch
        // retranslates them on the next rebuild.
        return v ? Lang.tr(config, "common.on") : Lang.tr(config, "common.off");
    }

    private String pageName() {
        return Lang.tr(config, page == 0 ? "page.pvp" : "page.optimization");
    }

    @Override
    protected void init() {
        final int centerX = this.width / 2;
        // Starts below the title, which render draws at y 18.
        int y = 36;

        this.addRenderableWidget(Button.builder(
                        Component.literal(Lang.tr(config, "common.language") + ": " + Lang.displayName(config.language)),
                        b -> {
                            // Cycles to the next language, saves, then rebuilds so every label and
                            // tooltip is retranslated at once.
                            config.language = Lang.next(config.language);
                            config.save();
                            this.rebuildWidgets();
                        })
                .tooltip(Tooltip.create(Component.literal(Lang.tr(config, "desc.language"))))
                .bounds(centerX - 100, y, 200, 20)
                .build());
        y += 22;

        this.addRenderableWidget(Button.builder(Component.literal(pageName() + " >"), b -> {
                    // The page is not part of VexConfig, so nothing is saved here; the rebuild
                    // swaps in the other page's widgets.
                    page = (page + 1) % 2;
                    this.rebuildWidgets();
                })
                .bounds(centerX - 100, y, 200, 20)
                .build());
        y += 22;

        if (page == 0) {
            y = initPvp(centerX - 100, y);
        } else {
            y = initOptimization(centerX, y);
        }

        // Placed 6 pixels below the y returned by the page builder, which already points past the
        // last row.
        this.addRenderableWidget(Button.builder(Component.literal(Lang.tr(config, "common.done")), b -> this.onClose())
                .bounds(centerX - 100, y + 6, 200, 20)
                .build());
    }

    private int initPvp(final int leftX, int y) {
        // Each helper returns y advanced by 22, threaded through to stack the rows.
        final int w = 200;
        y = addToggle(leftX, w, y, "opt.enabled", config.enabled, v -> config.enabled = v);
        y = addToggle(leftX, w, y, "opt.obsidianProtection", config.obsidianProtection, v -> config.obsidianProtection = v);
        y = addToggle(leftX, w, y, "opt.anchorProtection", config.anchorProtection, v -> config.anchorProtection = v);
        y = addToggle(leftX, w, y, "opt.bypassProtection", config.bypassProtection, v -> config.bypassProtection = v);
        y = addToggle(leftX, w, y, "opt.instantAnchorUse", config.instantAnchorUse, v -> config.instantAnchorUse = v);
        y = addToggle(leftX, w, y, "opt.crystalAimPast", config.crystalAimPast, v -> config.crystalAimPast = v);
        y = addToggle(leftX, w, y, "opt.anchorPrediction", config.anchorPrediction, v -> config.anchorPrediction = v);
        y = addToggle(leftX, w, y, "opt.adaptiveHiding", config.adaptiveHiding, v -> config.adaptiveHiding = v);
        // Bounds 4..20, one tick per click, match VexConfig.clamp, so screen edits stay in the
        // range the loader enforces.
        y = addStepper(leftX, w, y, Lang.tr(config, "opt.crystalDelay") + ": " + config.crystalDelayTicks, "desc.crystalDelay",
                () -> config.crystalDelayTicks = Math.max(4, config.crystalDelayTicks - 1),
                () -> config.crystalDelayTicks = Math.min(20, config.crystalDelayTicks + 1));
        return y;
    }

    private int initOptimization(final int centerX, int y) {
        final int w = 160, g = 8;
        // Centres three 160-wide columns with two 8-pixel gaps: the total is 496, so columns start
        // 248 left of centre, then at centre - 80 and centre + 88.
        final int leftX = centerX - (w * 3 + g * 2) / 2;

        // Each column keeps its own running y, all starting from the same row.
        int ly = y;
        final int midX = leftX + w + g;
        final int rightX = midX + w + g;

        ly = addToggle(leftX, w, ly, "opt.entityCulling", config.entityCulling, v -> config.entityCulling = v);
        ly = addStepper(leftX, w, ly, Lang.tr(config, "opt.entityCullDistance") + ": " + config.entityCullDistance, "desc.entityCullDistance",
                () -> config.entityCullDistance = Math.max(16, config.entityCullDistance - 16),
                () -> config.entityCullDistance = Math.min(256, config.entityCullDistance + 16));
        ly = addToggle(leftX, w, ly, "opt.cullPlayers", config.cullPlayers, v -> config.cullPlayers = v);
        ly = addToggle(leftX, w, ly, "opt.occlusionCulling", config.occlusionCulling, v -> config.occlusionCulling = v);
        ly = addStepper(leftX, w, ly, Lang.tr(config, "opt.occlusionInterval") + ": " + config.occlusionInterval, "desc.occlusionInterval",
                () -> config.occlusionInterval = Math.max(5, config.occlusionInterval - 5),
                () -> config.occlusionInterval = Math.min(40, config.occlusionInterval + 5));
        ly = addToggle(leftX, w, ly, "opt.blockEntityCulling", config.blockEntityCulling, v -> config.blockEntityCulling = v);
        ly = addStepper(leftX, w, ly, Lang.tr(config, "opt.blockEntityCullDistance") + ": " + config.blockEntityCullDistance, "desc.blockEntityCullDistance",
                () -> config.blockEntityCullDistance = Math.max(16, config.blockEntityCullDistance - 16),
                () -> config.blockEntityCullDistance = Math.min(256, config.blockEntityCullDistance + 16));
        ly = addToggle(leftX, w, ly, "opt.hideEntityShadows", config.hideEntityShadows, v -> config.hideEntityShadows = v);
        ly = addToggle(leftX, w, ly, "opt.particleLimit", config.particleLimit, v -> config.particleLimit = v);

        // Steps of 10 between 10 and 100, the same bounds clamp applies.
        ly = addStepper(leftX, w, ly, Lang.tr(config, "opt.particleMultiplier") + ": " + config.particleMultiplier + "%", "desc.particleMultiplier",
                () -> config.particleMultiplier = Math.max(10, config.particleMultiplier - 10),
                () -> config.particleMultiplier = Math.min(100, config.particleMultiplier + 10));

        int my = y;
        my = addStepper(midX, w, my, Lang.tr(config, "opt.particleDistance") + ": " + config.particleDistance, "desc.particleDistance",
                () -> config.particleDistance = Math.max(16, config.particleDistance - 16),
                () -> config.particleDistance = Math.min(256, config.particleDistance + 16));
        my = addToggle(midX, w, my, "opt.beaconBeamCulling", config.beaconBeamCulling, v -> config.beaconBeamCulling = v);
        my = addToggle(midX, w, my, "opt.hideBeaconBeams", config.hideBeaconBeams, v -> config.hideBeaconBeams = v);
        my = addToggle(midX, w, my, "opt.skipClouds", config.skipClouds, v -> config.skipClouds = v);
        my = addToggle(midX, w, my, "opt.skipWeather", config.skipWeather, v -> config.skipWeather = v);
        my = addToggle(midX, w, my, "opt.hideFireOverlay", config.hideFireOverlay, v -> config.hideFireOverlay = v);
        my = addToggle(midX, w, my, "opt.hideWaterOverlay", config.hideWaterOverlay, v -> config.hideWaterOverlay = v);
        my = addToggle(midX, w, my, "opt.hideSignText", config.hideSignText, v -> config.hideSignText = v);
        my = addToggle(midX, w, my, "opt.noTotemAnimation", config.noTotemAnimation, v -> config.noTotemAnimation = v);

        int ry = y;
        ry = addToggle(rightX, w, ry, "opt.hidePortalOverlay", config.hidePortalOverlay, v -> config.hidePortalOverlay = v);
        ry = addToggle(rightX, w, ry, "opt.hideNauseaOverlay", config.hideNauseaOverlay, v -> config.hideNauseaOverlay = v);
        ry = addToggle(rightX, w, ry, "opt.hideSpyglassOverlay", config.hideSpyglassOverlay, v -> config.hideSpyglassOverlay = v);
        ry = addToggle(rightX, w, ry, "opt.noVignette", config.noVignette, v -> config.noVignette = v);
        ry = addToggle(rightX, w, ry, "opt.noHurtTilt", config.noHurtTilt, v -> config.noHurtTilt = v);

        ry = addStepper(rightX, w, ry, Lang.tr(config, "opt.nameplateDistance") + ": " + config.nameplateDistance, "desc.nameplateDistance",
                () -> config.nameplateDistance = Math.max(8, config.nameplateDistance - 8),
                () -> config.nameplateDistance = Math.min(256, config.nameplateDistance + 8));
        ry = addToggle(rightX, w, ry, "opt.unfocusedFpsCap", config.unfocusedFpsCap, v -> config.unfocusedFpsCap = v);
        // From the default 10, minus gives 5 then 1 (max(1, 0)); plus from 1 gives 6, 11 and so on
        // up to 56, then 60.
        ry = addStepper(rightX, w, ry, Lang.tr(config, "opt.unfocusedFps") + ": " + config.unfocusedFps, "desc.unfocusedFps",
                () -> config.unfocusedFps = Math.max(1, config.unfocusedFps - 5),
                () -> config.unfocusedFps = Math.min(60, config.unfocusedFps + 5));
        ry = addStepper(rightX, w, ry, Lang.tr(config, "opt.textureAnimationThrottle") + ": " + config.textureAnimationThrottle, "desc.textureAnimationThrottle",
                () -> config.textureAnimationThrottle = Math.max(1, config.textureAnimationThrottle - 1),
                () -> config.textureAnimationThrottle = Math.min(4, config.textureAnimationThrottle + 1));

        // The left column has ten rows against nine in each other column, so with y at 80 it ends
        // at 300 and Done lands at 306.
        return Math.max(ly, Math.max(my, ry));
    }

    // The tooltip key is the option key with its "opt." prefix replaced by "desc.".
    private int addToggle(final int leftX, final int width, final int y, final String key, final boolean currentState, final Consumer<Boolean> setter) {
        this.addRenderableWidget(Button.builder(
                        Component.literal(Lang.tr(config, key) + ": " + onOff(currentState)),
                        b -> {
                            // currentState is the value captured when this button was built; the
                            // rebuild after saving makes a new button holding the new value, so
                            // each click flips the option exactly once.
                            setter.accept(!currentState);
                            config.save();
                            this.rebuildWidgets();
                        })
                .tooltip(Tooltip.create(Component.literal(Lang.tr(config, "desc." + key.substring(4)))))
                .bounds(leftX, y, width, 20)
                .build());
        return y + 22;
    }

    private int addStepper(final int leftX, final int width, final int y, final String label, final String descKey, final Runnable dec, final Runnable inc) {
        // Inside width: a 20-wide minus button at the left, a label from 24 to width - 24, and a
        // 20-wide plus at the right edge; with width 160 the label is 112 wide.
        this.addRenderableWidget(Button.builder(Component.literal("-"), b -> {
                    dec.run();
                    config.save();
                    this.rebuildWidgets();
                })
                .tooltip(Tooltip.create(Component.literal(Lang.tr(config, descKey))))
                .bounds(leftX, y, 20, 20)
                .build());
        // The label button does nothing when clicked; it carries the value text and the same
        // tooltip as the two arrows. Its text is built by the caller from the current value, which
        // is why each change has to rebuild.
        this.addRenderableWidget(Button.builder(Component.literal(label), b -> {})
                .tooltip(Tooltip.create(Component.literal(Lang.tr(config, descKey))))
                .bounds(leftX + 24, y, width - 48, 20)
                .build());
        this.addRenderableWidget(Button.builder(Component.literal("+"), b -> {
                    inc.run();
                    config.save();
                    this.rebuildWidgets();
                })
                .tooltip(Tooltip.create(Component.literal(Lang.tr(config, descKey))))
                .bounds(leftX + width - 20, y, 20, 20)
                .build());
        return y + 22;
    }

    @Override
    public void render(final GuiGraphics graphics, final int mouseX, final int mouseY, final float partialTick) {
        // The title is drawn after super.render, so it ends up over whatever that draws.
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(this.font, this.title, this.width / 2, 18, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        // Saves even if nothing changed; each button has already saved its own edit.
        config.save();
        // Without a minecraft instance the screen is left in place.
        if (this.minecraft != null) {
            this.minecraft.setScreen(this.parent);
        }
    }
}
