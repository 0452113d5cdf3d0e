/*
 * Registers the rexAmbient command, which calls RexTimingManager.forcePlay() and is allowed only
 * for sources that pass m_6761_(2).
 */
package dev.draravex.parasiticrex.commands;

import com.mojang.brigadier.CommandDispatcher;

import dev.draravex.parasiticrex.entity.custom.RexTimingManager;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class RexAmbientCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        var rexAmbientCommand = Commands.m_82127_("rexAmbient")
                .requires(commandSource -> commandSource.m_6761_(2))
                .executes(commandContext -> {
                    RexTimingManager.forcePlay();
                    // Brigadier reports this int as the command result, and it is 0 on every run.
                    return 0;
                });
        dispatcher.register(rexAmbientCommand);
    }

}
