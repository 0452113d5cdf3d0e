// Stand-in for Forge 47 (see README).
package net.minecraftforge.event;

import com.mojang.brigadier.*;
import net.minecraft.commands.*;

public class RegisterCommandsEvent extends net.minecraftforge.eventbus.api.Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;
	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher) { this.dispatcher = dispatcher; }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
}
