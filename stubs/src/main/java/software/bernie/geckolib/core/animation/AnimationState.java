// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationState<T extends GeoAnimatable> {
	private final boolean moving;
	RawAnimation animation;

	public AnimationState(T animatable, boolean moving) { this.moving = moving; }
	public boolean isMoving() { return moving; }
	public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
}
