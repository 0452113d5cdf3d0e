/*
 * Keeps server-wide Rex timing in static state: a one-time initial spawn delay recorded by a
 * persist file, an ambient sound countdown and a cooldown between spawns. start must run before
 * anything else, since it creates the Random the other methods use and reads the persist file so a
 * world already past the delay skips it. tick advances the counters, and canSpawn combines them.
 */
package dev.draravex.parasiticrex.entity.custom;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.config.ParasiteRexServerConfig;
import dev.draravex.parasiticrex.registries.SoundRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

/**
 * Manages the Rex timings.
 */
public class RexTimingManager {

    private static int timeElapsed = 0;
    private static boolean hasSpawned = false;
    private static int timeToNoise = 0;
    private static Random noiseRandom;
    private static int timeToSpawn = 0;

    public static void start() {
        timeElapsed = 0;
        // check for the persist file
        hasSpawned = Files.exists(ParasiteRexMod.CURRENT_SERVER.m_129843_(ParasiteRexMod.REX_SPAWNED_PERSIST));
        noiseRandom = new Random();
        timeToNoise = getRandomAmbient();
        timeToSpawn = 0;
    }

    public static void forcePlay() {
        // tick lowers 1 to 0 without playing, so the sound plays on the second tick after this
        // call.
        timeToNoise = 1;
    }

    private static int getRandomAmbient() {
        // Random.nextInt(origin, bound) returns values from MIN up to MAX minus one and throws if
        // MIN is not below MAX.
        return noiseRandom.nextInt(ParasiteRexServerConfig.REX_AMBIENT_INTERVAL_MIN.get(),
                ParasiteRexServerConfig.REX_AMBIENT_INTERVAL_MAX.get());
    }

    private static int getRandomSpawnTime() {
        return noiseRandom.nextInt(ParasiteRexServerConfig.REX_SPAWN_COOLDOWN_MIN.get(),
                ParasiteRexServerConfig.REX_SPAWN_COOLDOWN_MAX.get());
    }

    private static int getSpawnTime() {
        return ParasiteRexServerConfig.REX_INITIAL_SPAWN_TIME.get();
    }

    public static void tick() {
        // With an initial time of 100, call 101 raises timeElapsed to 101 and call 102 writes the
        // file; canSpawn already returns true after call 101.
        if (!hasSpawned && timeElapsed > getSpawnTime()) {
            File persistFile = new File(ParasiteRexMod.CURRENT_SERVER.m_129843_(ParasiteRexMod.REX_SPAWNED_PERSIST).toUri());
            try {
                persistFile.createNewFile();
                // hasSpawned is set only after the file is created, so a failed write is retried
                // on every later tick.
                hasSpawned = true;
            } catch (IOException e) {
                ParasiteRexMod.LOGGER.error("Couldn't create persistent spawn file! {}", persistFile);
            }
        } else if (!hasSpawned) {
            timeElapsed++;
        }

        // =====================
        // Noise management
        // =====================
        if (timeToNoise <= 0) {
            List<ServerPlayer> players = ParasiteRexMod.CURRENT_SERVER.m_6846_().m_11314_();

            if (!players.isEmpty()){
                int target = noiseRandom.nextInt(players.size());
                ServerPlayer player = players.get(target);
    
                float angle = noiseRandom.nextInt(361) - 180;
                Vec3 rot = Vec3.m_82498_(0, angle).m_82490_(10);
                Vec3 pos = player.m_20183_().m_252807_().m_82549_(rot);
                // The casts truncate toward zero, so -3.7 becomes -3 rather than -4.
                Vec3i posi = new Vec3i((int) pos.f_82479_, (int) pos.f_82480_, (int) pos.f_82481_);
    
                ParasiteRexMod.LOGGER.debug("Playing sound at {}º {}: {}", angle, rot, posi);
    
                player.m_9236_().m_247517_(null, new BlockPos(posi), SoundRegistry.REX_AMBIENT.get(), SoundSource.AMBIENT);
            }

            // The countdown restarts even when no player is online, so the next try waits a full
            // interval.
            timeToNoise = getRandomAmbient();
            ParasiteRexMod.LOGGER.debug("played noise, next {}", timeToNoise);
        } else {
            timeToNoise--;
        }

        if (timeToSpawn > 0) {
            timeToSpawn--;
        }
    }

    public static void markSpawned() {
        timeToSpawn = getRandomSpawnTime();
    }

    public static boolean canSpawn() {
        // A spawn needs the initial delay passed, in this session or by the persist file, and no
        // cooldown still running.
        return (hasSpawned || timeElapsed > getSpawnTime()) && timeToSpawn <= 0;
    }
    
}
