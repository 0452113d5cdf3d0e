// Stand-in host: loads the mod and runs one world with one player and its client, as Minecraft and Forge would (see README).
package standin;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Host {
	public static final Dist DIST = Dist.CLIENT;
	public static Random RANDOM = new Random(0);
	public static final IEventBus MOD_BUS = new EventBus();
	public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
	public static final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> SPAWN_PREDICATES = new HashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERER_PROVIDERS = new HashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	public static final List<ModConfig> CONFIGS = new ArrayList<>();
	public static final List<JsonObject> SPAWNERS = new ArrayList<>();
	public static String modId;
	public static Object mod;
	public static Path world;
	public static MinecraftServer server;
	public static ServerPlayer player;
	public static CommandDispatcher<CommandSourceStack> dispatcher;
	public static ViewportEvent.ComputeCameraAngles camera;
	private static int tickCount;

	static {
		ATTRIBUTES.put(EntityType.PLAYER, AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1)
				.m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22277_, 0).m_22265_());
	}

	public static InputStream resource(String path) {
		InputStream in = Host.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new IllegalStateException("Missing resource " + path);
		return in;
	}

	public static synchronized void load() throws Exception {
		if (modId != null) return;
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
		try (Reader r = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(r).get("mods");
			modId = mods.get(0).get("modId");
		}
		Path root = toml.getProtocol().equals("jar") ? FileSystems.newFileSystem(java.net.URI.create(toml.toString().substring(0, toml.toString().indexOf("!/"))), Map.of()).getPath("/")
				: Path.of(toml.toURI()).getParent().getParent();
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : files.filter(Files::isRegularFile).toList()) {
				String rel = root.relativize(p).toString().replace('\\', '/');
				if (rel.startsWith("data/") && rel.contains("/forge/biome_modifier/") && rel.endsWith(".json")) addSpawners(p);
				if (!rel.endsWith(".class")) continue;
				String bytes = new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1), name = rel.substring(0, rel.length() - 6).replace('/', '.');
				if (bytes.contains("Lnet/minecraftforge/fml/common/Mod;")) {
					Class<?> c = Class.forName(name, false, Host.class.getClassLoader());
					if (c.getAnnotation(Mod.class) != null && c.getAnnotation(Mod.class).value().equals(modId)) modClass = c;
				}
				if (bytes.contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(Class.forName(name, false, Host.class.getClassLoader()));
			}
		}
		if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
		for (Class<?> c : subscribers) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if ((s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(DIST)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
		}
		for (ForgeRegistry<?> r : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, Registries.f_279569_)) MOD_BUS.post(new RegisterEvent(r));
		MOD_BUS.post(new EntityAttributeCreationEvent());
		MOD_BUS.post(new SpawnPlacementRegisterEvent());
		MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
		MOD_BUS.post(new RegisterParticleProvidersEvent());
		RENDERER_PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
	}

	private static void addSpawners(Path file) throws Exception {
		JsonObject modifier = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		String biomes = modifier.get("biomes").getAsString();
		// Only add_spawns modifiers naming one of these two biome values are used; Forge resolves
		// whatever biome set a modifier names.
		if (!modifier.get("type").getAsString().equals("forge:add_spawns") || !(biomes.equals("#minecraft:is_overworld") || biomes.equals("minecraft:plains"))) return;
		JsonElement spawners = modifier.get("spawners");
		for (JsonElement e : spawners.isJsonArray() ? spawners.getAsJsonArray() : List.of(spawners)) SPAWNERS.add(e.getAsJsonObject());
	}

	public static void start(Path worldPath) throws Exception {
		RANDOM = new Random(0);
		tickCount = 0;
		world = worldPath;
		server = new MinecraftServer(worldPath);
		ServerLevel level = server.m_129783_();
		player = new ServerPlayer(level);
		player.m_6034_(0.5, 64, 0.5);
		server.m_6846_().m_11314_().add(player);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = new LocalPlayer(mc.f_91073_);
		mc.tasks.clear();
		mc.particleEngine.particles.clear();
		mc.m_91106_().played.clear();
		mc.m_91106_().ticking.clear();
		for (ModConfig c : CONFIGS) {
			if (c.type != ModConfig.Type.SERVER) continue;
			Path file = worldPath.resolve("serverconfig").resolve(c.getFileName());
			Files.createDirectories(file.getParent());
			CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build();
			config.load();
			c.spec.load(config);
			config.save();
			config.close();
		}
		dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		Path saved = worldPath.resolve("entities.json");
		if (!Files.exists(saved)) return;
		for (JsonElement e : JsonParser.parseString(Files.readString(saved)).getAsJsonArray()) {
			JsonObject o = e.getAsJsonObject();
			Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(o.get("type").getAsString())).m_20615_(level);
			JsonArray pos = o.getAsJsonArray("pos");
			entity.m_6034_(pos.get(0).getAsDouble(), pos.get(1).getAsDouble(), pos.get(2).getAsDouble());
			entity.m_146922_(o.get("yRot").getAsFloat());
			CompoundTag tag = new CompoundTag();
			o.getAsJsonObject("data").entrySet().forEach(d -> tag.m_128365_(d.getKey(), StringTag.m_129297_(d.getValue().getAsString())));
			entity.m_20258_(tag);
			level.m_7967_(entity);
		}
	}

	public static void tick() {
		tickCount++;
		// START and END are posted back to back before any entity ticks; Forge posts END only
		// after the server has ticked its levels.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		ServerLevel level = server.m_129783_();
		for (Entity e : List.copyOf(level.entities())) if (!e.m_213877_()) e.m_8119_();
		// Natural spawning runs every 20 ticks with one try per spawner per player, 24 to 48
		// blocks away, and no weights, group sizes or mob caps, all of which vanilla spawning
		// applies.
		if (tickCount % 20 == 0) naturalSpawns(level);
		clientFrame(level);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void naturalSpawns(ServerLevel level) {
		for (ServerPlayer p : List.copyOf(level.m_6907_())) {
			for (JsonObject spawner : SPAWNERS) {
				EntityType type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(spawner.get("type").getAsString()));
				double angle = RANDOM.nextDouble() * Math.PI * 2, distance = 24 + RANDOM.nextDouble() * 24;
				BlockPos pos = BlockPos.m_274561_(p.m_20185_() + Math.cos(angle) * distance, 64, p.m_20189_() + Math.sin(angle) * distance);
				while (!level.m_8055_(pos).m_60795_()) pos = pos.m_7494_();
				SpawnPlacements.SpawnPredicate predicate = SPAWN_PREDICATES.get(type);
				if (predicate == null || !predicate.m_217080_(type, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_())) continue;
				Mob mob = (Mob) type.m_20615_(level);
				mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
				mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
				level.m_7967_(mob);
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void clientFrame(ServerLevel level) {
		Minecraft mc = Minecraft.m_91087_();
		List<Runnable> work = List.copyOf(mc.tasks);
		mc.tasks.clear();
		work.forEach(Runnable::run);
		ClientLevel client = mc.f_91073_;
		mc.f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		mc.f_91074_.m_146922_(player.m_146908_());
		mc.f_91074_.m_146926_(player.m_146909_());
		// Client copies are refreshed straight from the server entities each tick; Minecraft
		// updates only the entities a client tracks, through packets.
		for (Entity e : List.copyOf(level.entities())) {
			Entity copy = client.m_6815_(e.m_19879_());
			boolean fresh = copy == null;
			if (fresh) { copy = e.m_6095_().m_20615_(client); copy.m_20234_(e.m_19879_()); }
			copy.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
			copy.m_146922_(e.m_146908_());
			copy.m_146926_(e.m_146909_());
			copy.m_20088_().copyFrom(e.m_20088_());
			if (fresh) client.m_7967_(copy);
		}
		for (Entity copy : List.copyOf(client.entities())) if (level.m_6815_(copy.m_19879_()) == null) copy.m_142687_(Entity.RemovalReason.DISCARDED);
		mc.m_91106_().m_120389_();
		mc.particleEngine.m_107388_();
		for (Entity copy : client.entities()) {
			EntityRenderer renderer = RENDERERS.get(copy.m_6095_());
			if (renderer == null) throw new IllegalStateException("No entity renderer registered for " + ForgeRegistries.ENTITY_TYPES.getKey(copy.m_6095_()));
			renderer.render(copy, 1.0F);
		}
		// Posted once per server tick with a fixed partial tick of 1.0; Minecraft posts this event
		// every rendered frame with the real partial tick.
		camera = new ViewportEvent.ComputeCameraAngles(1.0, mc.f_91074_.m_146908_(), mc.f_91074_.m_146909_(), 0);
		MinecraftForge.EVENT_BUS.post(camera);
		if (camera.getPitch() != mc.f_91074_.m_146909_()) System.out.println("[camera] pitch " + camera.getPitch());
	}

	public static void stop() throws Exception {
		Gson gson = new Gson();
		JsonArray out = new JsonArray();
		for (Entity e : server.m_129783_().entities()) {
			JsonObject o = new JsonObject(), data = new JsonObject();
			o.addProperty("type", ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString());
			o.add("pos", gson.toJsonTree(new double[] {e.m_20185_(), e.m_20186_(), e.m_20189_()}));
			o.addProperty("yRot", e.m_146908_());
			CompoundTag tag = e.m_20240_(new CompoundTag());
			tag.m_128431_().forEach(k -> data.addProperty(k, tag.m_128423_(k).m_7916_()));
			o.add("data", data);
			out.add(o);
		}
		Files.createDirectories(world);
		// Entities are stored as one JSON list in the world folder, each tag flattened to its
		// string form; Minecraft writes typed NBT to region files.
		Files.writeString(world.resolve("entities.json"), gson.toJson(out));
		server = null;
	}

	public static void exec(String line) throws Exception {
		String[] a = line.trim().split(" +");
		ServerLevel level = server.m_129783_();
		switch (a[0]) {
			case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); }
			case "tp" -> player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "look" -> player.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
			case "setblock" -> level.m_46597_(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), Blocks.BY_NAME.get(a[4]).m_49966_());
			case "attack" -> { if (level.m_6815_(Integer.parseInt(a[1])) instanceof LivingEntity l) l.m_6469_(new DamageSource(player), Float.parseFloat(a[2])); }
			case "egg" -> egg().useOn(level, new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
			case "list" -> level.entities().forEach(e -> System.out.println(e.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " " + e.m_20182_()));
			case "console" -> command(line.trim().substring(8), new CommandSourceStack("Server", 4, null));
			default -> {
				if (line.trim().startsWith("/")) command(line.trim().substring(1), new CommandSourceStack("Player", 2, player));
				else System.out.println("Unknown action: " + line);
			}
		}
	}

	private static ForgeSpawnEggItem egg() {
		return Registries.f_279569_.getEntries().entrySet().stream().filter(e -> e.getKey().m_135827_().equals(modId))
				.flatMap(e -> e.getValue().getDisplayItems().stream()).map(ItemStack::m_41720_)
				.filter(ForgeSpawnEggItem.class::isInstance).map(ForgeSpawnEggItem.class::cast).findFirst().orElseThrow();
	}

	public static void command(String command, CommandSourceStack source) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
