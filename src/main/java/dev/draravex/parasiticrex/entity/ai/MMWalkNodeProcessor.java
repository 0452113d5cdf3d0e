/*
 * Overrides m_7171_ to pick the node a path starts from. The height y comes from one of three
 * cases: a mob that can swim and passes m_5842_ climbs through Blocks.f_49990_, a mob passing
 * m_20096_ uses its box bottom, and any other mob scans down for the first block with collision.
 * If the footprint's low corner gives a negative m_21439_ value, the four box corners are tried.
 * The first non-negative corner wins; otherwise the low corner is used.
 */
package dev.draravex.parasiticrex.entity.ai;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;

import org.jetbrains.annotations.NotNull;

public class MMWalkNodeProcessor extends WalkNodeEvaluator {

    @NotNull
    public Node m_7171_() {
        AABB boundingBox = f_77313_.m_20191_();
        int y;
        if (this.f_77313_.canStartSwimming() && this.f_77313_.m_5842_()) {
            y = (int)boundingBox.f_82289_;
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(Mth.m_14107_(this.f_77313_.m_20185_()), y, Mth.m_14107_(this.f_77313_.m_20189_()));

            // y rises one block at a time while the block at pos is Blocks.f_49990_, so it stops
            // on the first other block above the box bottom.
            for(Block block = this.f_77312_.m_8055_(pos).m_60734_(); block == Blocks.f_49990_; block = this.f_77312_.m_8055_(pos).m_60734_()) {
                ++y;
                pos.m_142448_(y);
            }
        } else if (this.f_77313_.m_20096_()) {
            y = Mth.m_14107_(boundingBox.f_82289_ + 0.5D);
        } else {
            y = Mth.m_14107_(this.f_77313_.m_20186_());
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(Mth.m_14107_(this.f_77313_.m_20185_()), y, Mth.m_14107_(this.f_77313_.m_20189_()));

            // The scan goes down through air and blocks without collision, and never below y 0.
            while(y > 0 && (this.f_77312_.m_8055_(pos).m_60795_() || this.f_77312_.m_8055_(pos).m_60734_().m_5939_(this.f_77312_.m_8055_(pos), this.f_77312_, pos, CollisionContext.m_82749_()) == Shapes.m_83040_())) {
                pos.m_142448_(--y);
            }

            // The scan stops on the first block that has collision, or at y 0, so the start goes
            // one block above it.
            ++y;
        }

        float halfWidth = 0.5f * this.f_77313_.m_20205_();
        int x = Mth.m_14107_(this.f_77313_.m_20185_() - halfWidth);
        int z = Mth.m_14107_(this.f_77313_.m_20189_() - halfWidth);

        if (this.f_77313_.m_21439_(this.m_77572_(this.f_77313_, new BlockPos(x, y, z))) < 0.0F) {
            // A set merges corners that land in the same block, as with narrow mobs. Its iteration
            // order is not defined, so when several corners pass, which one is returned is not
            // fixed.
            Set<BlockPos> corners = new HashSet<>();
            corners.add(new BlockPos(Mth.m_14107_(boundingBox.f_82288_ - halfWidth), y, Mth.m_14107_(boundingBox.f_82290_ - halfWidth)));
            corners.add(new BlockPos(Mth.m_14107_(boundingBox.f_82288_ - halfWidth), y, Mth.m_14107_(boundingBox.f_82293_ - halfWidth)));
            corners.add(new BlockPos(Mth.m_14107_(boundingBox.f_82291_ - halfWidth), y, Mth.m_14107_(boundingBox.f_82290_ - halfWidth)));
            corners.add(new BlockPos(Mth.m_14107_(boundingBox.f_82291_ - halfWidth), y, Mth.m_14107_(boundingBox.f_82293_ - halfWidth)));

            for(BlockPos pos : corners) {
                BlockPathTypes type = this.m_77572_(this.f_77313_, pos);
                if (this.f_77313_.m_21439_(type) >= 0.0F) {
                    return this.m_5676_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                }
            }
        }

        // Reached when the first position passes or when no corner does.
        return m_5676_(x, y, z);
    }

}
