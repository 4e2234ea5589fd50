// Stand-in for the NeoForge loader, not its code: only what the mod and its example call.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    private Path path = Path.of("config");

    public Path get() {
        return path;
    }

    /** The loader points each path at the game folder it runs in. */
    public void set(Path path) {
        this.path = path;
    }
}
