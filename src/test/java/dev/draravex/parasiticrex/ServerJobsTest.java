/*
 * Server-wide jobs outside the rex entity. Covers config writing and correction, the camerashake
 * command and its frame-by-frame pitch swing, the rexAmbient command, the timed ambient noise and
 * its interval while nobody is online, and the spawn timing that RexTimingManager keeps across
 * restarts.
 */
package dev.draravex.parasiticrex;

import static dev.draravex.parasiticrex.config.ParasiteRexServerConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.draravex.parasiticrex.entity.custom.RexTimingManager;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.Test;

import standin.Host;

class ServerJobsTest extends HostTest {
    /**
     * Ticks once per frame and records the camera's pitch minus the player's pitch, rounded, so
     * each entry is the shake offset for that frame.
     */
    static List<Integer> pitchOffsets(int frames) {
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            Host.tick();
            offsets.add(Math.round(Host.camera.getPitch() - Host.player.m_146909_()));
        }
        return offsets;
    }

    @Test
    void serverConfigIsWrittenWithCommentsReadAndCorrected() throws Exception {
        // The spawn chance of 7 is kept, while the flee flag of 5 is corrected to 1 both in memory
        // and in the file.
        start("\"Rex Spawn Chance\" = 7", "\"Rex Flee Enabled\" = 5");
        assertEquals(7, PARASITE_REX_SPAWN_CHANCE.get());
        assertEquals(1, PARASITE_REX_FLEE_ENABLED.get());
        // Values that were not given are filled with defaults and written back with their
        // comments.
        assertEquals(8400, REX_INITIAL_SPAWN_TIME.get());
        String file = Files.readString(world.resolve("serverconfig/parasiticrex-server.toml"));
        assertTrue(file.contains("# The chance for the Parasitic Rex to spawn (1 in x)"), file);
        assertTrue(file.contains("\"Rex Flee Enabled\" = 1"), file);
        assertTrue(file.contains("\"Max Spawn Cooldown\" = 800"), file);
    }

    @Test
    void cameraShakeCommandSwingsThePitchForDurationTimesIntensityFrames() throws Exception {
        start();
        run("/camerashake 4 2 5");
        assertInstanceOf(ShakeCameraPacket.class, ParasiteRexPacketHandler.INSTANCE.received.get(0));
        // 4 times 2 gives 8 frames swinging by the amplitude of 5 in the pattern 0, 5, 0, -5,
        // followed by rest at 0.
        assertEquals(List.of(0, 5, 0, -5, 0, 5, 0, -5, 0, 0), pitchOffsets(10));
    }

    @Test
    void aShakeAskedForWhileOneRunsIsDropped() throws Exception {
        start();
        // The first shake lasts 4 frames and one of them passes before the second command.
        run("/camerashake 4 1 5", "tick 1", "/camerashake 40 1 30");
        // The remaining frames still swing by 5 and not by 30, so the second request was dropped.
        assertEquals(List.of(5, 0, -5, 0, 0), pitchOffsets(5));
    }

    @Test
    void cameraShakeRefusesTheConsoleBadArgumentsAndLowPermission() throws Exception {
        start();
        CommandSourceStack.FAILURES.clear();
        // The three failures come from a console sender, an argument below the 0.01 minimum and a
        // missing third argument.
        run("console camerashake 1 1 1", "/camerashake 0.001 1 1", "/camerashake 1 1");
        assertEquals(List.of("Only players may use this command", "Double must not be less than 0.01, found 0.001",
                "Unknown or incomplete command: camerashake 1 1"), CommandSourceStack.FAILURES);
        // A source at permission level 0 gets a syntax exception instead of a failure message.
        assertThrows(CommandSyntaxException.class, () -> Host.dispatcher.execute("camerashake 1 1 1", new CommandSourceStack("Guest", 0, Host.player)));
        // No shake packet was sent for any of the refused calls.
        assertTrue(ParasiteRexPacketHandler.INSTANCE.received.isEmpty());
    }

    @Test
    void rexAmbientPlaysTheAmbientSoundTenBlocksFromThePlayerTwoTicksLater() throws Exception {
        start();
        // The sound is not heard one tick after the command, only on the second tick.
        run("tp 100.5 64 -40.5", "/rexAmbient", "tick 1");
        assertEquals(0, heard("ambient"));
        run("tick 1");
        AbstractSoundInstance sound = (AbstractSoundInstance) Minecraft.m_91087_().m_91106_().played.get(0);
        assertEquals("parasiticrex:ambient", sound.location.toString());
        // Horizontally, the sound sits 10 blocks from the player at 100.5, -40.5, within 1.5.
        assertEquals(10.0, Math.hypot(sound.f_119575_ - 100.5, sound.f_119577_ + 40.5), 1.5);
    }

    @Test
    void ambientNoisePlaysEveryConfiguredInterval() throws Exception {
        // With a 5 to 6 tick interval, nothing plays in the first 5 ticks.
        start("\"Minimum Ambient Delay\" = 5", "\"Maximum Ambient Delay\" = 6");
        run("tick 5");
        assertEquals(0, heard("ambient"));
        // The first ambient plays on tick 6, and the next one plays by tick 12.
        run("tick 1");
        assertEquals(1, heard("ambient"));
        run("tick 6");
        assertEquals(2, heard("ambient"));
    }

    @Test
    void withNobodyOnlineTheAmbientIntervalIsStillRerolled() throws Exception {
        start("\"Minimum Ambient Delay\" = 20", "\"Maximum Ambient Delay\" = 21");
        // Emptying the player list leaves nobody online for the first interval.
        Host.server.m_6846_().m_11314_().clear();
        run("tick 21");
        Host.server.m_6846_().m_11314_().add(Host.player);
        // The interval restarts from when it passed unheard: 20 ticks are silent and the 21st
        // plays.
        run("tick 20");
        assertEquals(0, heard("ambient"));
        run("tick 1");
        assertEquals(1, heard("ambient"));
    }

    @Test
    void spawningWaitsForInitialTimeThenIsRememberedAndCoolsDownAfterEachSpawn() throws Exception {
        start("\"Initial Spawn Time\" = 5", "\"Min Spawn Cooldown\" = 30", "\"Max Spawn Cooldown\" = 31");
        assertFalse(RexTimingManager.canSpawn());
        // After the 5-tick initial time spawning is not allowed yet; it is allowed two ticks
        // later, and a file records that fact in the world folder.
        run("tick 5");
        assertFalse(RexTimingManager.canSpawn());
        run("tick 2");
        assertTrue(RexTimingManager.canSpawn());
        assertTrue(Files.exists(world.resolve("rex_spawned.bol")));

        Host.stop();
        // The restart leaves out the initial time, yet spawning is already allowed because the
        // file remembers it.
        start("\"Min Spawn Cooldown\" = 30", "\"Max Spawn Cooldown\" = 31");
        assertTrue(RexTimingManager.canSpawn());
        // An egg spawn also starts the 30 to 31 tick cooldown: spawning stays off after 29 ticks
        // and comes back on after 30.
        egg(0, 100);
        assertFalse(RexTimingManager.canSpawn());
        run("tick 29");
        assertFalse(RexTimingManager.canSpawn());
        run("tick 1");
        assertTrue(RexTimingManager.canSpawn());
    }
}
