/*
 * Shared base for the world tests. Each test writes its server config into a JUnit temp folder and
 * boots the host on it. It then drives the host by command lines and single ticks, and reads the
 * results from the client's played sounds and the server level's entity list.
 */
package dev.draravex.parasiticrex;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Starts the stand-in host on a fresh world folder, with the given server config lines.
 */
abstract class HostTest {
    @TempDir
    Path world;

    void start(String... settings) throws Exception {
        Files.createDirectories(world.resolve("serverconfig"));
        // The first line is the TOML table header the settings go under. With no settings the file
        // holds only the header, and every value falls back to its default.
        Files.writeString(world.resolve("serverconfig/parasiticrex-server.toml"),
                "[\"Server Configs for the Parasitic Rex Mod\"]\n" + String.join("\n", settings));
        Host.load();
        Host.start(world);
        // Packets sent during startup are discarded, so each test sees only packets caused by its
        // own steps.
        ParasiteRexPacketHandler.INSTANCE.received.clear();
    }

    static void run(String... lines) throws Exception {
        for (String line : lines) {
            Host.exec(line);
        }
    }

    static long heard(String sound) {
        // The trailing space makes this an exact match on the sound name, so a name that only
        // begins with the given one is not counted.
        return Minecraft.m_91087_().m_91106_().played.stream().filter(s -> s.toString().startsWith("parasiticrex:" + sound + " ")).count();
    }

    static ParasiticRexEntity egg(int x, int z) throws Exception {
        run("egg " + x + " 63 " + z);
        List<Entity> entities = Host.server.m_129783_().entities();
        // The last entity in the list is taken to be the one the egg just spawned.
        return (ParasiticRexEntity) entities.get(entities.size() - 1);
    }

    /** Spawns are alternately stalking and aggressive, so a far stalking rex goes first. */
    static ParasiticRexEntity aggressive(int x, int z) throws Exception {
        egg(300, 300);
        return egg(x, z);
    }

    static int tickUntil(BooleanSupplier done, int maxTicks) {
        for (int tick = 1; tick <= maxTicks; tick++) {
            Host.tick();
            if (done.getAsBoolean()) {
                return tick;
            }
        }
        // Assertions.fail throws, and its generic return type lets the method end here without a
        // dummy value. On success, the tick count is returned for callers to compare.
        return Assertions.fail("not reached in " + maxTicks + " ticks");
    }
}
