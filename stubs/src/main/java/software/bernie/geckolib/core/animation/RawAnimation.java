// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
	public final List<String> stages = new ArrayList<>();
	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenLoop(String animationName) { stages.add(animationName); return this; }
	@Override public String toString() { return String.join(" -> ", stages); }
}
