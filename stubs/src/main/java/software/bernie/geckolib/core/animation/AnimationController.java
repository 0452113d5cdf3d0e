// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentAnimation;

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	/**
	 * transitionTickTime is ignored; GeckoLib uses it to blend from one animation into the next.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable; this.name = name; this.stateHandler = animationHandler;
	}

	public String getName() { return name; }
	public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

	public boolean process(boolean moving) {
		AnimationState<T> state = new AnimationState<>(animatable, moving);
		stateHandler.handle(state);
		boolean changed = currentAnimation == null || !currentAnimation.stages.equals(state.animation.stages);
		currentAnimation = state.animation;
		return changed;
	}
}
