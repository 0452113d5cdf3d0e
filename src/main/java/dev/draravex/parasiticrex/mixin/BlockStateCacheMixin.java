/*
 * Runs at the end of each block state's Cache constructor. For states where
 * ParasiteRexMod.rexIgnores returns true, it clears two cached flags and every entry of the cached
 * boolean array. @Mutable allows these final shadowed fields to be reassigned, and injecting at
 * RETURN makes these writes override whatever the constructor computed.
 */
package dev.draravex.parasiticrex.mixin;

import dev.draravex.parasiticrex.ParasiteRexMod;

import java.util.Arrays;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.BlockStateBase.Cache.class)
public class BlockStateCacheMixin {
	@Final
	@Mutable
	@Shadow
	protected boolean f_60843_;

	@Final
	@Mutable
	@Shadow
	protected boolean f_60844_;

	@Final
	@Mutable
	@Shadow
	private boolean[] f_60850_;

	@Inject(at = @At("RETURN"), method = "<init>")
	private void pfoliage_modifyCollisionShape(BlockState state, CallbackInfo info) {
		if (ParasiteRexMod.rexIgnores(state)) {
			f_60843_ = false;
			Arrays.fill(f_60850_, false);
			f_60844_ = false;
		}
	}
}
