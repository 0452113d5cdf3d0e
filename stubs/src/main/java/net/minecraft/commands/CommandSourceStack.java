// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.commands;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
	public static final List<String> FAILURES = new ArrayList<>();
	private final int permission;
	private final ServerPlayer player;
	private final String name;

	public CommandSourceStack(String name, int permission, ServerPlayer player) { this.name = name; this.permission = permission; this.player = player; }

	public boolean m_6761_(int level) { return permission >= level; }
	public boolean m_230897_() { return player != null; }
	public ServerPlayer m_230896_() { return player; }
	/**
	 * Prints failures and appends them to the static FAILURES list instead of messaging the
	 * source.
	 */
	public void m_81352_(Component message) { System.out.println("[" + name + "] " + message.getString()); FAILURES.add(message.getString()); }
}
