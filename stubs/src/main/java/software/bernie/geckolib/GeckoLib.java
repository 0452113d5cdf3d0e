// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib;

public class GeckoLib {
	public static final String MOD_ID = "geckolib";
	public static void initialize() { }
}
