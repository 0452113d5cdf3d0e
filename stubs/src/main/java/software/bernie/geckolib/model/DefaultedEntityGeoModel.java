// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> {
	public final ResourceLocation model, texture, animation;

	public DefaultedEntityGeoModel(ResourceLocation assetSubpath) {
		String ns = assetSubpath.m_135827_(), path = assetSubpath.m_135815_();
		model = new ResourceLocation(ns, "geo/entity/" + path + ".geo.json");
		texture = new ResourceLocation(ns, "textures/entity/" + path + ".png");
		animation = new ResourceLocation(ns, "animations/entity/" + path + ".animation.json");
	}
}
