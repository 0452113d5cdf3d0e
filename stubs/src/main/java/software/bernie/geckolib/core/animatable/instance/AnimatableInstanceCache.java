// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	private AnimatableManager<?> manager;
	public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
	public AnimatableManager<?> getManagerForId(long uniqueId) { if (manager == null) manager = new AnimatableManager<>(animatable); return manager; }
}
