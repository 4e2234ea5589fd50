package com.jalveno.optimaser.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Single config object for the whole mod, both the PvP module and the FPS (optimization)
 * module live here, edited in one screen and persisted in one JSON file.
 */
public final class VexConfig {

    /**
     * Pretty printing keeps the JSON file readable for hand edits.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    // Null until load(); save() does nothing before then.
    private static Path file;

    // ---- PvP timing-protection ----
    public boolean enabled = true;
    public boolean obsidianProtection = true;
    public boolean anchorProtection = true;

    /** Minimum ticks between crystal attacks / placements (clamped to 4..20). */
    public int crystalDelayTicks = 4;

    public boolean instantAnchorUse = true;

    public boolean crystalAimPast = true;

    public boolean anchorPrediction = true;

    /** Scale how long a removed crystal stays hidden with ping instead of a fixed window. */
    public boolean adaptiveHiding = true;

    /** Skips the obsidian / anchor left-click protection. */
    public boolean bypassProtection = false;

    /** Settings-screen language; "auto" or a language known to Lang. */
    public String language = "auto";

    // ---- FPS (optimization) module ----
    // Each toggle's tooltip is looked up as desc.<key>.

    public boolean entityCulling = false;
    public int entityCullDistance = 64;
    public boolean cullPlayers = false;

    public boolean blockEntityCulling = false;
    public int blockEntityCullDistance = 64;

    // ---- Particles ----
    public boolean particleLimit = false;
    /** Percentage, clamped to 10..100. */
    public int particleMultiplier = 50;

    public boolean beaconBeamCulling = false;
    public boolean skipClouds = false;
    public boolean skipWeather = false;
    public boolean hideFireOverlay = false;
    public boolean noVignette = false;
    public boolean noHurtTilt = false;
    public boolean hideBeaconBeams = false;
    public boolean hideSignText = false;
    public boolean noTotemAnimation = false;
    public boolean hideWaterOverlay = false;
    public boolean hidePortalOverlay = false;
    public boolean hideNauseaOverlay = false;
    public boolean hideSpyglassOverlay = false;

    public boolean occlusionCulling = false;
    /** Ticks between occlusion rechecks, clamped to 5..40. */
    public int occlusionInterval = 10;

    /** Cap the framerate only while the window is unfocused. */
    public boolean unfocusedFpsCap = false;
    public int unfocusedFps = 10;

    public boolean hideEntityShadows = false;
    public int nameplateDistance = 64;
    public int particleDistance = 96;
    public int textureAnimationThrottle = 1;

    public VexConfig() {
    }

    /**
     * A file that can't be read or parsed is ignored, and defaults are used. It is not saved over, so a
     * hand edit with a slip in it is kept. Fields missing from the file keep their initial values,
     * because Gson builds through the no-arg constructor.
     */
    public static VexConfig load(final Path configDir) {
        file = configDir.resolve("vexoptimaser.json");
        VexConfig config = new VexConfig();
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                final VexConfig loaded = GSON.fromJson(reader, VexConfig.class);
                // Gson returns null for an empty file, so the defaults are kept.
                if (loaded != null) config = loaded;
            } catch (Exception ignored) {
                return new VexConfig();
            }
        }
        // Out-of-range values from disk are clamped before the save. The file is written even when
        // it did not exist yet, which creates it with defaults.
        config.clamp();
        config.save();
        return config;
    }

    /**
     * Write failures are swallowed, and the in-memory values stay as they are.
     */
    public void save() {
        if (file == null) {
            return;
        }
        try {
            // This creates the config directory if it is missing.
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(this, writer);
            }
        } catch (Exception ignored) {
        }
    }

    private void clamp() {
        // These are the same 4..20 bounds the screen's crystal-delay stepper uses.
        if (crystalDelayTicks < 4) crystalDelayTicks = 4;
        else if (crystalDelayTicks > 20) crystalDelayTicks = 20;
        // An unknown language falls back to "auto".
        if (!Lang.isKnown(language)) language = "auto";
        entityCullDistance = Math.min(256, Math.max(16, entityCullDistance));
        blockEntityCullDistance = Math.min(256, Math.max(16, blockEntityCullDistance));
        particleMultiplier = Math.min(100, Math.max(10, particleMultiplier));
        occlusionInterval = Math.min(40, Math.max(5, occlusionInterval));
        unfocusedFps = Math.min(60, Math.max(1, unfocusedFps));
        nameplateDistance = Math.min(256, Math.max(8, nameplateDistance));
        particleDistance = Math.min(256, Math.max(16, particleDistance));
        textureAnimationThrottle = Math.min(4, Math.max(1, textureAnimationThrottle));
    }
}
