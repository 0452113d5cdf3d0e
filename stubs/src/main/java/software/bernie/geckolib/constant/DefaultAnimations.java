// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.constant;

import software.bernie.geckolib.core.animation.*;

public class DefaultAnimations {
	public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
	public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
	public static final RawAnimation RUN = RawAnimation.begin().thenLoop("move.run");
}
