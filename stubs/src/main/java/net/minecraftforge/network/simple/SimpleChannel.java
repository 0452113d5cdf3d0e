// Stand-in for Forge 47 (see README).
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }

	public final ResourceLocation name;
	private final List<Message<?>> messages = new ArrayList<>();
	public final List<Object> received = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.add(new Message<>(index, messageType, encoder, decoder, messageConsumer));
	}

	public List<Class<?>> messageTypes() { return messages.stream().<Class<?>>map(Message::type).toList(); }

	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		for (ServerPlayer player : target.players().get()) {
			// Only Host.player receives anything, and the message is encoded, decoded and handled
			// at once on this thread instead of travelling over a connection.
			if (player != standin.Host.player) continue;
			Message<MSG> out = (Message<MSG>) messages.stream().filter(m -> m.type == message.getClass()).findFirst().orElseThrow();
			FriendlyByteBuf buf = new FriendlyByteBuf();
			buf.writeByte(out.index);
			out.encoder.accept(message, buf);
			int index = buf.readByte();
			Message<Object> in = (Message<Object>) messages.stream().filter(m -> m.index == index).findFirst().orElseThrow();
			Object decoded = in.decoder.apply(buf);
			received.add(decoded);
			NetworkEvent.Context context = new NetworkEvent.Context();
			if (in.handler != null) in.handler.accept(decoded, () -> context);
		}
	}
}
