/*
 * Server-side world tests of the rex's life: natural spawning, stalking and vanishing when seen,
 * charging, fleeing, despawning, dying, and saving and loading. Each test starts a world with
 * config lines, places rexes with eggs and ticks until a state is reached, then checks the
 * client's sounds and the packets received.
 */
package dev.draravex.parasiticrex;

import static org.junit.jupiter.api.Assertions.*;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity.AggressiveBehaviour;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.AddSoundInstancePacket;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity.RemovalReason;

import org.junit.jupiter.api.Test;

import standin.Host;

class RexWorldTest extends HostTest {
    /**
     * Every entity in the level is cast to the rex class, so these worlds must hold nothing but
     * rexes.
     */
    static List<ParasiticRexEntity> rexes() {
        return Host.server.m_129783_().entities().stream().map(ParasiticRexEntity.class::cast).toList();
    }

    static boolean received(Class<?> packet) {
        return ParasiteRexPacketHandler.INSTANCE.received.stream().anyMatch(packet::isInstance);
    }

    @Test
    void naturalSpawnsAlternateBetweenStalkingAndAggressiveRexes() throws Exception {
        // A spawn chance of 1 with a 1-tick start and a 1 to 2 tick cooldown lets two natural
        // spawns happen within the 40 ticks.
        start("\"Initial Spawn Time\" = 1", "\"Rex Spawn Chance\" = 1", "\"Min Spawn Cooldown\" = 1", "\"Max Spawn Cooldown\" = 2");
        run("look 0.5 65 -20", "tick 40");
        List<ParasiticRexEntity> rexes = rexes();
        assertEquals(2, rexes.size());
        // The first natural spawn stalks and the second is aggressive.
        assertTrue(rexes.get(0).isInStalkingPhase());
        assertFalse(rexes.get(1).isInStalkingPhase());
        // The distance is measured from the player's x and z of 0.5 and must fall between 23 and
        // 49 blocks.
        double distance = Math.hypot(rexes.get(1).m_20185_() - 0.5, rexes.get(1).m_20189_() - 0.5);
        assertTrue(distance >= 23 && distance <= 49, "spawned " + distance + " blocks away");
    }

    @Test
    void noRexSpawnsNaturallyBeforeTheInitialSpawnTime() throws Exception {
        // The initial spawn time is left at its default, which is far longer than the 100 ticks
        // run here.
        start("\"Rex Spawn Chance\" = 1");
        run("tick 100");
        assertTrue(rexes().isEmpty());
    }

    @Test
    void theSpawnEggFromTheCreativeTabSpawnsARexOnTheBlock() throws Exception {
        start();
        run("egg 5 63 -7");
        // The egg puts the rex at the centre of the block above the one it was used on: 5,63,-7
        // becomes (5.5, 64.0, -6.5).
        assertEquals("(5.5, 64.0, -6.5)", rexes().get(0).m_20182_().toString());
    }

    @Test
    void aStalkingRexThatIsLookedAtPlaysDisappearAndIsGoneSixtyTicksLater() throws Exception {
        start();
        ParasiticRexEntity rex = egg(0, 20);
        // The player looks at the rex's own x and z, at y 66 near its body.
        run("look 0.5 66 20.5", "tick 1");
        assertEquals(1, heard("disappear"));
        // The disappear sound plays on tick 1 and the rex is still present 59 ticks later; it is
        // discarded on the 60th tick.
        run("tick 59");
        assertFalse(rex.m_213877_());
        run("tick 1");
        assertEquals(RemovalReason.DISCARDED, rex.m_146911_());
    }

    @Test
    void aStalkingRexThatNobodyLooksAtStays() throws Exception {
        start();
        ParasiticRexEntity rex = egg(0, 20);
        // The player faces z -20, directly away from the rex at z 20.
        run("look 0.5 66 -20", "tick 100");
        assertFalse(rex.m_213877_());
        assertEquals(0, heard("disappear"));
    }

    @Test
    void aStalkingRexHighAboveIsSeenWhenThePlayerLooksUpAtIt() throws Exception {
        start();
        // Looking up from the ground to y 93 still counts as seeing a rex standing on stone at y
        // 90.
        run("setblock 0 90 8 stone", "egg 0 90 8", "look 0.5 93 8.5", "tick 1");
        assertEquals(1, heard("disappear"));
    }

    @Test
    void aStalkingRexStalksATargetFartherThanTwentyBlocks() throws Exception {
        start();
        // A rex at z 30 is about 30 blocks away, over the 20 blocks that stalking needs.
        ParasiticRexEntity rex = egg(0, 30);
        run("look 0.5 66 -20");
        tickUntil(() -> rex.m_5448_() == Host.player, 40);
        assertTrue(rex.shouldStalk());
        // The rex must close in to under 21 blocks within 300 ticks.
        tickUntil(() -> rex.m_20270_(Host.player) < 21, 300);
    }

    @Test
    void aChargingRexRoarsShakesCamerasChasesBreaksLeavesAndLeavesOnceItKillsThePlayer() throws Exception {
        start("\"Rex Flee Enabled\" = 0");
        ParasiticRexEntity rex = aggressive(0, 15);
        // These leaves sit one block beside the rex and one block up, in the rex's way.
        run("setblock 1 65 15 oak_leaves");
        tickUntil(() -> rex.m_5448_() == Host.player, 40);
        // Taking the target plays the chase sound once and sends a camera shake.
        assertEquals(1, heard("chase"));
        assertTrue(received(ShakeCameraPacket.class));
        // The rex starts sprinting within 5 ticks of taking the target.
        tickUntil(rex::m_20142_, 5);
        tickUntil(rex::m_213877_, 300);
        // The player dies and the rex is discarded instead of killed, and the leaves are left as
        // air.
        assertEquals(0, Host.player.m_21223_());
        assertEquals(RemovalReason.DISCARDED, rex.m_146911_());
        assertTrue(heard("step") > 0);
        assertTrue(Host.server.m_129783_().m_8055_(new BlockPos(1, 65, 15)).m_60795_());
    }

    @Test
    void leavesBelowTheTargetsFeetAndTheRexsFeetAreKept() throws Exception {
        start("\"Rex Flee Enabled\" = 0");
        ParasiticRexEntity rex = aggressive(0, 15);
        // The player is raised to y 66 before leaves are placed at y 64 and y 65 next to the rex.
        run("tp 0.5 66 0.5", "setblock 1 64 15 oak_leaves", "setblock 1 65 15 oak_leaves");
        // Once the leaves at y 65 are broken, the leaves at y 64, level with the rex's feet, must
        // still be there.
        tickUntil(() -> Host.server.m_129783_().m_8055_(new BlockPos(1, 65, 15)).m_60795_(), 40);
        assertFalse(Host.server.m_129783_().m_8055_(new BlockPos(1, 64, 15)).m_60795_());
    }

    @Test
    void aRexHoldingATargetIsDiscardedAfterTicksUntilDespawn() throws Exception {
        start("\"Rex Flee Enabled\" = 0", "\"Ticks Until Despawn\" = 20");
        ParasiticRexEntity rex = aggressive(0, 30);
        tickUntil(() -> rex.m_5448_() != null, 40);
        // 20 ticks after a target is held the rex is still present; on the 21st tick it is
        // discarded.
        run("tick 20");
        assertFalse(rex.m_213877_());
        run("tick 1");
        assertEquals(RemovalReason.DISCARDED, rex.m_146911_());
        // The player keeps 20 health, so the despawn happened before any hit.
        assertEquals(20, Host.player.m_21223_());
    }

    @Test
    void aFleeingRexRunsTwentyBlocksStraightAwayAndVanishesThereOrAfterAHundredTicks() throws Exception {
        start("\"Rex Flee Chance\" = 1");
        // A random stroll may take over the path (the flee goal holds no flags), so rexes are
        // spawned until one reaches its point; every one must be gone within 100 ticks.
        for (int attempt = 0; ; attempt++) {
            assertTrue(attempt < 20, "no fleeing rex reached its point");
            ParasiticRexEntity rex = aggressive(0, 15);
            // The tick count of the removal must be at most 130.
            assertTrue(tickUntil(rex::m_213877_, 200) <= 130);
            if (rex.m_146911_() == RemovalReason.DISCARDED) {
                // The rex must have stopped about 20 blocks (within 5) from its spawn point at
                // 0.5,15.5, on the side away from the player at z 0.5.
                assertEquals(20, Math.hypot(rex.m_20185_() - 0.5, rex.m_20189_() - 15.5), 5);
                assertTrue(rex.m_20189_() > 30);
                break;
            }
        }
        assertTrue(heard("flee_run") >= 1);
        // The flee run sound is sent as an AddSoundInstancePacket.
        assertTrue(received(AddSoundInstancePacket.class));
    }

    @Test
    void withFleeDisabledAnAggressiveRexAlwaysCharges() throws Exception {
        start("\"Rex Flee Chance\" = 1", "\"Rex Flee Enabled\" = 0");
        ParasiticRexEntity rex = aggressive(0, 15);
        // With fleeing disabled, the behaviour is set to CHARGE even though the flee chance is 1.
        assertEquals(AggressiveBehaviour.CHARGE, rex.getBehaviour());
        run("tick 30");
        assertEquals(0, heard("flee_run"));
    }

    @Test
    void aKilledRexIsRemovedAsKilled() throws Exception {
        start();
        ParasiticRexEntity rex = egg(0, -10);
        run("attack " + rex.m_19879_() + " 400");
        // A lethal attack removes the rex as KILLED, not DISCARDED.
        assertEquals(RemovalReason.KILLED, rex.m_146911_());
        assertTrue(rexes().isEmpty());
    }

    @Test
    void anAggressiveRexsBehaviourIsSavedAndRestoredOnLoad() throws Exception {
        start("\"Rex Flee Enabled\" = 0");
        // aggressive() spawns two rexes: a stalking one first and then this charging one, and both
        // are saved when the host stops.
        aggressive(0, 100);
        Host.stop();
        assertTrue(Files.readString(world.resolve("entities.json")).contains("\"behaviour\":\"CHARGE\""));
        start();
        List<ParasiticRexEntity> rexes = rexes();
        // After the reload the saved order holds. The stalking rex has no behaviour, and the
        // aggressive one is restored as CHARGE.
        assertTrue(rexes.get(0).isInStalkingPhase());
        assertNull(rexes.get(0).getBehaviour());
        assertFalse(rexes.get(1).isInStalkingPhase());
        assertEquals(AggressiveBehaviour.CHARGE, rexes.get(1).getBehaviour());
        // With the shared WORLD_STALK_PHASE flag cleared, a rex loaded from the stalking rex's
        // saved tag still stalks. This shows the phase comes from the saved data and not from the
        // flag.
        ParasiticRexEntity.WORLD_STALK_PHASE = false;
        ParasiticRexEntity reloaded = (ParasiticRexEntity) rexes.get(0).m_6095_().m_20615_(Host.server.m_129783_());
        reloaded.m_20258_(rexes.get(0).m_20240_(new CompoundTag()));
        assertTrue(reloaded.isInStalkingPhase());
        assertNull(reloaded.getBehaviour());
    }
}
