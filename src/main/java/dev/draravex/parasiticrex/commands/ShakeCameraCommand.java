/*
 * Registers the camerashake command, which takes duration, intensity and range as doubles in that
 * order and sends them in a ShakeCameraPacket to the player who ran it. Sources that fail the
 * m_230897_ check get an error message instead.
 */
package dev.draravex.parasiticrex.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.PacketDistributor;

public class ShakeCameraCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        var shakeCommand = Commands.m_82127_("camerashake")
                .requires(commandSource -> commandSource.m_6761_(2))
                .then(Commands.m_82129_("duration", DoubleArgumentType.doubleArg(0.01))
                        .then(Commands.m_82129_("intensity", DoubleArgumentType.doubleArg(0.01))
                                .then(Commands.m_82129_("range", DoubleArgumentType.doubleArg(0.01))
                                        .executes(commandContext -> {

                                            var duration = DoubleArgumentType.getDouble(commandContext, "duration");
                                            var intensity  = DoubleArgumentType.getDouble(commandContext, "intensity");
                                            var range  = DoubleArgumentType.getDouble(commandContext, "range");

                                           if (commandContext.getSource().m_230897_()) {
                                               // PacketDistributor.PLAYER sends to the single
                                               // player from m_230896_, so range travels inside the
                                               // packet and does not choose recipients here.
                                               ParasiteRexPacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> commandContext.getSource().m_230896_()),new ShakeCameraPacket(duration, intensity, range));
                                           }else
                                               commandContext.getSource().m_81352_(Component.m_237113_("Only players may use this command"));

                                            return 0;
                                        }))));
        dispatcher.register(shakeCommand);
    }

}
