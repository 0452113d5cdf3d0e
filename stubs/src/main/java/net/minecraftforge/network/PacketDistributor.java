// Stand-in for Forge 47 (see README).
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
	/**
	 * Recipients are picked by distance from the entity; Forge sends to the players the chunk map
	 * actually tracks the entity for.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e -> e.m_9236_() instanceof ServerLevel l
			? l.m_6907_().stream().filter(p -> p != e && p.m_20270_(e) <= e.m_6095_().m_20681_() * 16).toList() : List.of());
	/**
	 * Only players in the one level taken from Host.server are searched, and none is ever
	 * excluded; Forge filters the whole server player list by dimension.
	 */
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(t -> standin.Host.server.m_129783_().m_6907_().stream()
			.filter(p -> p != t.excluded && p.m_9236_().m_46472_() == t.dim && p.m_20182_().m_82531_(t.x, t.y, t.z) < t.r2 * t.r2).toList());

	private final Function<T, List<ServerPlayer>> recipients;

	private PacketDistributor(Function<T, List<ServerPlayer>> recipients) { this.recipients = recipients; }

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(() -> recipients.apply(input.get())); }

	public record PacketTarget(Supplier<List<ServerPlayer>> players) { }

	public static final class TargetPoint {
		public final ServerPlayer excluded;
		public final double x, y, z, r2;
		public final ResourceKey<Level> dim;
		public TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) { this.excluded = null; this.x = x; this.y = y; this.z = z; this.r2 = r2; this.dim = dim; }
	}
}
