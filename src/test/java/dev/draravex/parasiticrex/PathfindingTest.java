/*
 * Checks the rex's navigation in a running world. It confirms the node evaluator and move control
 * classes, where the start node lies, how the space above a cactus is typed for the rex compared
 * with a plain walker, and the flags cached on two block states.
 */
package dev.draravex.parasiticrex;

import static org.junit.jupiter.api.Assertions.*;

import dev.draravex.parasiticrex.entity.ai.MMEntityMoveHelper;
import dev.draravex.parasiticrex.entity.ai.MMWalkNodeProcessor;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;

import java.lang.reflect.Field;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.junit.jupiter.api.Test;

import standin.Host;

class PathfindingTest extends HostTest {
    /**
     * A bare PathfinderMob that gives a baseline WalkNodeEvaluator to compare the rex's against.
     */
    static class Walker extends PathfinderMob {
        Walker(EntityType<Walker> type, Level level) {
            super(type, level);
        }
    }

    /**
     * Reads three private fields of a block state's cache by reflection and joins them into one
     * string. A boolean array adds its entries 0 and 17, and any other value adds its string form.
     */
    static String cachedFlags(BlockState state) throws Exception {
        Field cacheField = BlockBehaviour.BlockStateBase.class.getDeclaredField("f_60593_");
        cacheField.setAccessible(true);
        Object cache = cacheField.get(state);
        StringBuilder flags = new StringBuilder();
        for (String name : new String[] {"f_60843_", "f_60844_", "f_60850_"}) {
            Field field = cache.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(cache);
            flags.append(value instanceof boolean[] array ? array[0] + "" + array[17] : value);
        }
        return flags.toString();
    }

    @Test
    void theRexNavigatesWithItsOwnStartNodeMoveHelperAndMixinPathTypes() throws Exception {
        start("\"Rex Flee Enabled\" = 0");
        ParasiticRexEntity rex = aggressive(0, 15);
        run("setblock 5 63 5 cactus");
        PathNavigation navigation = rex.m_21573_();
        // The navigation is waited on until it holds a path, so its evaluator has been set up for
        // this rex.
        tickUntil(() -> navigation.m_26570_() != null, 40);
        assertInstanceOf(MMWalkNodeProcessor.class, navigation.m_26575_());
        assertInstanceOf(MMEntityMoveHelper.class, rex.m_21566_());
        Node start = navigation.m_26575_().m_7171_();
        // The start node lies 2 blocks back on x and z from the rex and is floored. For example, a
        // rex at x 0.5 gives floor(-1.5), which is -2.
        assertEquals(Math.floor(rex.m_20185_() - 2), start.f_77271_);
        assertEquals(64, start.f_77272_);
        assertEquals(Math.floor(rex.m_20189_() - 2), start.f_77273_);
        // Lifting the rex to y 66.5 leaves the start at 64, so the start height does not follow
        // the rex's current y.
        rex.m_6034_(rex.m_20185_(), 66.5, rex.m_20189_());
        assertEquals(64, navigation.m_26575_().m_7171_().f_77272_);

        ServerLevel level = Host.server.m_129783_();
        // The cactus placed at 5,63,5 makes the node above it DAMAGE_OTHER for the rex.
        assertEquals(BlockPathTypes.DAMAGE_OTHER, navigation.m_26575_().m_8086_(level, 5, 64, 5));
        EntityType<Walker> walkerType = EntityType.Builder.m_20704_(Walker::new, MobCategory.CREATURE).m_20712_("walker");
        // The host needs attributes for the new type before m_20615_ can create a walker from it.
        Host.ATTRIBUTES.put(walkerType, Monster.m_21183_().m_22265_());
        WalkNodeEvaluator evaluator = new WalkNodeEvaluator();
        evaluator.m_6028_(level, walkerType.m_20615_(level));
        // A plain walker's evaluator reports the same spot as WALKABLE, which shows the rex's
        // typing is its own.
        assertEquals(BlockPathTypes.WALKABLE, evaluator.m_8086_(level, 5, 64, 5));

        // One block's default state must have every cached flag false, and the other block's
        // default state must have every cached flag true.
        assertEquals("falsefalsefalsefalse", cachedFlags(Blocks.f_50050_.m_49966_()));
        assertEquals("truetruetruetrue", cachedFlags(Blocks.f_50069_.m_49966_()));
    }
}
