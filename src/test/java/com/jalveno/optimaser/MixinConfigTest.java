/*
 * Reads the built classes folder to check the mixin wiring. neoforge.mods.toml must name
 * vexoptimaser.mixins.json. The config's client list must equal the top-level classes in its
 * package, and each listed class must carry @Mixin.
 */
package com.jalveno.optimaser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

class MixinConfigTest {

    @Test
    void theModsTomlNamesTheMixinConfigWhichListsEveryMixinClass() throws IOException, URISyntaxException {
        // The classes root is found from where VexOptimaser was loaded, so the test reads the same
        // output the tests run against.
        final Path classes = Path.of(VexOptimaser.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        assertTrue(Files.readString(classes.resolve("META-INF/neoforge.mods.toml")).contains("config = \"vexoptimaser.mixins.json\""));
        final JsonObject config = JsonParser.parseString(Files.readString(classes.resolve("vexoptimaser.mixins.json"))).getAsJsonObject();
        final String pkg = config.get("package").getAsString();
        final Set<String> listed = new TreeSet<>();
        config.getAsJsonArray("client").forEach(name -> listed.add(name.getAsString()));

        final Set<String> present = new TreeSet<>();
        try (Stream<Path> files = Files.list(classes.resolve(pkg.replace('.', '/')))) {
            // Names containing $ are nested or anonymous classes and are left out, since the
            // config lists top-level mixins only.
            files.map(f -> f.getFileName().toString()).filter(n -> n.endsWith(".class") && !n.contains("$"))
                    .forEach(n -> present.add(n.substring(0, n.length() - ".class".length())));
        }
        // Comparing the two sorted sets catches both a mixin class missing from the list and a
        // listed name with no class file.
        assertEquals(present, listed);
        for (final String name : listed) {
            final boolean[] mixin = {false};
            // SKIP_CODE skips method bodies, so only annotations are visited. The one-element
            // array lets the anonymous visitor set a flag the loop can read.
            new ClassReader(Files.readAllBytes(classes.resolve(pkg.replace('.', '/') + "/" + name + ".class"))).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) {
                    mixin[0] |= descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;");
                    return null;
                }
            }, ClassReader.SKIP_CODE);
            assertTrue(mixin[0], name + " carries @Mixin");
        }
    }
}
