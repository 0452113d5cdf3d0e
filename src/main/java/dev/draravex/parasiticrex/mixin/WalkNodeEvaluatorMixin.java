/*
 * Routes path-type lookups for ParasiticRexEntity through the mixin's own classifier. The
 * classifier first types the block itself, then types an open cell from the block beneath it, and
 * finally passes walkable cells to WalkNodeEvaluator.m_77607_ for a neighbour check. All other
 * mobs keep using m_77604_.
 */
package dev.draravex.parasiticrex.mixin;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(WalkNodeEvaluator.class)
public abstract class WalkNodeEvaluatorMixin extends NodeEvaluator {

    // The rex gets its own path type lookup; every other mob keeps the vanilla one
    @Override
    @Overwrite
    public BlockPathTypes m_8086_(BlockGetter pLevel, int pX, int pY, int pZ) {
        if (f_77313_ instanceof ParasiticRexEntity) {
            // A new mutable position is made per call, because the helper moves it with m_122178_.
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(pX, pY, pZ);
            return parasiticrex$getBlockPathType(pLevel,pos,f_77313_);
        }
        return WalkNodeEvaluator.m_77604_(pLevel,new BlockPos.MutableBlockPos(pX, pY, pZ));
    }

    @Unique
    public BlockPathTypes parasiticrex$getBlockPathType(BlockGetter pLevel, BlockPos.MutableBlockPos pPos, Mob mob) {
        int x = pPos.m_123341_();
        int y = pPos.m_123342_();
        int z = pPos.m_123343_();
        BlockPathTypes type = parasiticrex$getBlockPathTypeRaw(pLevel, pPos, mob);
        // Only open cells at least one above m_141937_ look downward, so y - 1 never goes below
        // that bound.
        if (type == BlockPathTypes.OPEN && y >= pLevel.m_141937_() + 1) {
            BlockPathTypes belowType = parasiticrex$getBlockPathTypeRaw(pLevel, pPos.m_122178_(x, y - 1, z), mob);
            // Example: a solid block below (BLOCKED) makes the cell WALKABLE, while open air,
            // water or lava below leaves it OPEN.
            type = belowType != BlockPathTypes.WALKABLE && belowType != BlockPathTypes.OPEN && belowType != BlockPathTypes.WATER && belowType != BlockPathTypes.LAVA ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
            // belowType holds a single value, so at most one of these hazard overrides applies.
            // Powder snow below becomes DANGER_POWDER_SNOW instead.
            if (belowType == BlockPathTypes.DAMAGE_FIRE) {
                type = BlockPathTypes.DAMAGE_FIRE;
            }

            if (belowType == BlockPathTypes.DAMAGE_OTHER) {
                type = BlockPathTypes.DAMAGE_OTHER;
            }

            if (belowType == BlockPathTypes.STICKY_HONEY) {
                type = BlockPathTypes.STICKY_HONEY;
            }

            if (belowType == BlockPathTypes.POWDER_SNOW) {
                type = BlockPathTypes.DANGER_POWDER_SNOW;
            }

            if (belowType == BlockPathTypes.DAMAGE_CAUTIOUS) {
                type = BlockPathTypes.DAMAGE_CAUTIOUS;
            }
        }

        if (type == BlockPathTypes.WALKABLE) {
            type = WalkNodeEvaluator.m_77607_(pLevel, pPos.m_122178_(x, y, z), type);
        }

        return type;
    }

    @Unique
    private static BlockPathTypes parasiticrex$getBlockPathTypeRaw(BlockGetter pLevel, BlockPos pPos, Mob mob) {
        BlockState blockstate = pLevel.m_8055_(pPos);
        // The Forge per-state hook is asked first, and any non-null answer skips the rest of the
        // chain.
        BlockPathTypes type = blockstate.getBlockPathType(pLevel, pPos, mob);
        if (type != null) return type;
         Block block = blockstate.m_60734_();
        if (blockstate.m_60795_()) {
            return BlockPathTypes.OPEN;
        } else if (!blockstate.m_204336_(BlockTags.f_13036_) && !blockstate.m_60713_(Blocks.f_50196_) && !blockstate.m_60713_(Blocks.f_152545_)) {
            if (blockstate.m_60713_(Blocks.f_152499_)) {
                return BlockPathTypes.POWDER_SNOW;
            } else if (!blockstate.m_60713_(Blocks.f_50128_) && !blockstate.m_60713_(Blocks.f_50685_)) {
                if (blockstate.m_60713_(Blocks.f_50719_)) {
                    return BlockPathTypes.STICKY_HONEY;
                } else if (blockstate.m_60713_(Blocks.f_50262_)) {
                    return BlockPathTypes.COCOA;
                } else if (!blockstate.m_60713_(Blocks.f_50070_) && !blockstate.m_60713_(Blocks.f_152588_)) {
                    FluidState fluidstate = pLevel.m_6425_(pPos);
                    BlockPathTypes nonLoggableFluidPathType = fluidstate.getBlockPathType(pLevel,pPos,mob,false);
                    if (nonLoggableFluidPathType != null) {
                        return nonLoggableFluidPathType;
                    } else if (fluidstate.m_205070_(FluidTags.f_13132_)) {
                        return BlockPathTypes.LAVA;
                    } else if (WalkNodeEvaluator.m_77622_(blockstate)) {
                        return BlockPathTypes.DAMAGE_FIRE;
                    } else if (block instanceof DoorBlock doorblock) {
                        if (blockstate.m_61143_(DoorBlock.f_52727_)) {
                            return BlockPathTypes.DOOR_OPEN;
                        } else {
                            // Closed doors are split by m_278711_().f_278463_() into wood and iron
                            // types.
                            return doorblock.m_278711_().f_278463_() ? BlockPathTypes.DOOR_WOOD_CLOSED : BlockPathTypes.DOOR_IRON_CLOSED;
                        }
                    } else if (block instanceof BaseRailBlock) {
                        return BlockPathTypes.RAIL;
                    } else if (block instanceof LeavesBlock) {
                        return BlockPathTypes.LEAVES;
                    } else if (!blockstate.m_204336_(BlockTags.f_13039_) && !blockstate.m_204336_(BlockTags.f_13032_) && (!(block instanceof FenceGateBlock) || blockstate.m_61143_(FenceGateBlock.f_53341_))) {
                        if (!blockstate.m_60647_(pLevel, pPos, PathComputationType.LAND)) {
                            return BlockPathTypes.BLOCKED;
                        } else {
                            BlockPathTypes loggableFluidPathType = fluidstate.getBlockPathType(pLevel,pPos,mob, true);
                            if (loggableFluidPathType != null) {
                                return loggableFluidPathType;
                            }

                            // A passable state whose fluid carries tag f_13131_ counts as WATER;
                            // everything else passable is OPEN.
                            return fluidstate.m_205070_(FluidTags.f_13131_) ? BlockPathTypes.WATER : BlockPathTypes.OPEN;
                        }
                    } else {
                        return BlockPathTypes.FENCE;
                    }
                } else {
                    return BlockPathTypes.DAMAGE_CAUTIOUS;
                }
            } else {
                return BlockPathTypes.DAMAGE_OTHER;
            }
        } else {
            return BlockPathTypes.TRAPDOOR;
        }
    }
}
