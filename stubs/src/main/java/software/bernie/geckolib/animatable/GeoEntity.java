// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.*;

public interface GeoEntity extends GeoAnimatable {
}
