/*
 * Client-side checks run on top of HostTest's start, run and tickUntil helpers. Each test starts a
 * fresh world, spawns rexes with eggs and then reads what the client holds: the sounds played, the
 * packets received, the particles and the animation chosen for the rendered rex.
 */
package dev.draravex.parasiticrex;

import static org.junit.jupiter.api.Assertions.*;

import dev.draravex.parasiticrex.entity.custom.EntityFollowingSoundInstance;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;
import dev.draravex.parasiticrex.particle.custom.ParasiteRexParticles;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.entity.Entity.RemovalReason;

import org.junit.jupiter.api.Test;

import standin.Host;

class ClientTest extends HostTest {
    /**
     * The animation controllers live on the client's copy of the rex, so the entity with the same
     * id is looked up in the client level. The Walk/Run/Idle controller's current raw animation is
     * returned as text, for example move.run.
     */
    static String animation(ParasiticRexEntity rex) {
        ParasiticRexEntity copy = (ParasiticRexEntity) Minecraft.m_91087_().f_91073_.m_6815_(rex.m_19879_());
        return copy.getAnimatableInstanceCache().getManagerForId(copy.m_19879_()).getAnimationControllers().get("Walk/Run/Idle")
                .getCurrentRawAnimation().toString();
    }

    @Test
    void withoutATargetTheAmbientSoundFollowsTheRexOnTheClientUntilItIsGone() throws Exception {
        start();
        ParasiticRexEntity rex = egg(0, 40);
        // This waits for the first ambient sound.
        tickUntil(() -> heard("spawned_ambient") > 0, 300);
        List<?> played = Minecraft.m_91087_().m_91106_().played;
        // The newest played sound is taken as the ambient's instance; the cast throws if it is
        // anything else.
        EntityFollowingSoundInstance sound = (EntityFollowingSoundInstance) played.get(played.size() - 1);
        // An egg at z 40 spawns the rex at z 40.5. Waiting until the rex has moved off that value
        // keeps the position check below from passing just because nothing moved.
        tickUntil(() -> rex.m_20189_() != 40.5, 300);
        run("tick 1");
        // One tick later the sound's z must match the rex's current z, which shows the sound
        // followed it.
        assertEquals(rex.m_20189_(), sound.f_119577_);
        rex.m_142687_(RemovalReason.DISCARDED);
        run("tick 2");
        // A tick after the rex is discarded, the sound must report itself stopped.
        assertTrue(sound.m_7801_());
        // With no target, no camera shake may have been sent.
        assertFalse(ParasiteRexPacketHandler.INSTANCE.received.stream().anyMatch(ShakeCameraPacket.class::isInstance));
    }

    @Test
    void nearbyPlayersGetACameraShakeWithTheAmbientAndATargetedPlayerHearsTheRoar() throws Exception {
        start();
        ParasiticRexEntity rex = egg(0, 10);
        run("look 0.5 65 -20");
        // The target is cleared on every tick until the ambient sound is heard, so the shake
        // checked next comes with the ambient and not with a chase.
        tickUntil(() -> {
            rex.m_6710_(null);
            return heard("spawned_ambient") > 0;
        }, 300);
        // Index 1 is the second packet received since start cleared the list.
        assertInstanceOf(ShakeCameraPacket.class, ParasiteRexPacketHandler.INSTANCE.received.get(1));
        tickUntil(() -> heard("roar") > 0, 300);
    }

    @Test
    void aRexJoiningFifteenToSixtyBlocksAwayWarnsTheClientAboutHalfTheTime() throws Exception {
        start();
        run("look 0.5 65 -20");
        // A player near the origin is about 70 blocks from a rex at z 70 and about 5 blocks from
        // one at z 5. Both are outside the 15 to 60 block band, so none of these 20 rexes may
        // warn.
        for (int z : new int[] {70, 5}) {
            for (int i = 0; i < 10; i++) {
                run("egg 0 63 " + z, "tick 1");
            }
        }
        assertEquals(0, heard("spawned_warn"));
        // Rexes at z -30 are about 30 blocks away, which is inside the band.
        for (int i = 0; i < 30; i++) {
            run("egg 0 63 -30", "tick 1");
        }
        // A band of 5 to 25 out of 30 surrounds the expected 15 and leaves room for chance.
        assertTrue(heard("spawned_warn") >= 5 && heard("spawned_warn") <= 25, heard("spawned_warn") + " warnings");
    }

    @Test
    void aKilledRexBurstsIntoSeventySpinningParticlesOnTheClient() throws Exception {
        start();
        ParasiticRexEntity rex = egg(0, -20);
        // The rex's maximum health is 400, so a single 400-damage attack kills it.
        run("tick 1", "attack " + rex.m_19879_() + " 400", "tick 1");
        List<Particle> particles = Minecraft.m_91087_().particleEngine.particles;
        // Exactly 70 particles must appear, all of the rex's own particle class.
        assertEquals(70, particles.size());
        assertTrue(particles.stream().allMatch(ParasiteRexParticles.class::isInstance));
        // The sum of all rolls is taken now and compared after 17 ticks; a different sum shows the
        // particles turned.
        float roll = particles.stream().map(Particle::roll).reduce(0F, Float::sum);
        run("tick 17");
        assertNotEquals(roll, particles.stream().map(Particle::roll).reduce(0F, Float::sum));
        // One tick after that the burst must be gone.
        run("tick 1");
        assertTrue(particles.isEmpty());
    }

    @Test
    void theRenderedRexPicksIdleWalkRunOrChargeFromItsFlagsAndMovement() throws Exception {
        // A flee chance of 1 makes every aggressive rex flee.
        start("\"Rex Flee Chance\" = 1");
        ParasiticRexEntity fleeing = aggressive(0, 15);
        // Entity 0 is the far stalking rex that aggressive() spawns first.
        ParasiticRexEntity stalking = (ParasiticRexEntity) Host.server.m_129783_().entities().get(0);
        run("tick 1");
        // Right after spawning, the fleeing rex is still idle.
        assertEquals("misc.idle", animation(fleeing));
        tickUntil(() -> animation(fleeing).equals("move.run"), 20);
        tickUntil(() -> animation(stalking).equals("move.walk"), 300);

        // The world is restarted with fleeing off, so the new aggressive rex charges instead.
        start("\"Rex Flee Enabled\" = 0");
        ParasiticRexEntity charging = aggressive(0, 15);
        tickUntil(() -> animation(charging).equals("misc.charge"), 20);
    }
}
