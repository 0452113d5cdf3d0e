// Stand-in for GeckoLib 4 (see README).
package software.bernie.geckolib.renderer;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	private final Set<String> animations;
	private final Map<T, Vec3> lastPositions = new WeakHashMap<>();

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, DefaultedEntityGeoModel<T> model) {
		super(renderManager);
		asset(model.model);
		asset(model.texture);
		animations = JsonParser.parseReader(new InputStreamReader(asset(model.animation))).getAsJsonObject().getAsJsonObject("animations").keySet();
	}

	private static java.io.InputStream asset(ResourceLocation rl) { return standin.Host.resource("assets/" + rl.m_135827_() + "/" + rl.m_135815_()); }

	@Override
	public void render(T entity, float partialTick) {
		// Movement is judged by position change between calls; GeckoLib decides it from the
		// entity's limb swing amount.
		Vec3 last = lastPositions.put(entity, entity.m_20182_());
		boolean moving = last != null && last.m_82554_(entity.m_20182_()) > 1.0E-4;
		// Nothing is drawn: this only checks newly chosen animations against the file and prints
		// them, where GeckoLib renders the model.
		for (AnimationController<?> c : entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).getAnimationControllers().values()) {
			if (c.process(moving)) {
				for (String name : c.getCurrentRawAnimation().stages) if (!animations.contains(name)) throw new IllegalStateException("Unable to find animation: " + name);
				System.out.println("[geckolib] " + entity.m_19879_() + " " + c.getName() + ": " + c.getCurrentRawAnimation());
			}
		}
	}
}
