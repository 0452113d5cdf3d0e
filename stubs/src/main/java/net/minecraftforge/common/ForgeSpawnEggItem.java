// Stand-in for Forge 47 (see README).
package net.minecraftforge.common;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	/**
	 * The egg colours are ignored here; Forge keeps them for tinting.
	 */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
	}

	public Mob useOn(ServerLevel level, BlockPos pos) {
		Mob mob = type.get().m_20615_(level);
		mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
		mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
		level.m_7967_(mob);
		return mob;
	}
}
