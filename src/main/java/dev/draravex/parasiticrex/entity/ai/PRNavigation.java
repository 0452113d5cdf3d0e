/*
 * Gives the rex a ground navigation whose path finder plans every path through an
 * MMWalkNodeProcessor instead of the default walk evaluator.
 */
package dev.draravex.parasiticrex.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

/**
 * Ground navigation for the rex whose path finder starts its paths with MMWalkNodeProcessor.
 */
public class PRNavigation extends GroundPathNavigation {
    public PRNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected PathFinder m_5532_(int pMaxVisitedNodes) {
        // The processor is stored in the navigation's own evaluator field before the PathFinder is
        // built, so the navigation and its finder share one instance.
        this.f_26508_ = new MMWalkNodeProcessor();
        this.f_26508_.m_77351_(true);
        return new PathFinder(this.f_26508_, pMaxVisitedNodes);
    }
}
