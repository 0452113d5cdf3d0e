/*
 * Handles Forge game-bus events for the rex: server start, server ticks, command registration, and
 * entity death and join events. There is no subscriber annotation and the handlers are instance
 * methods, so they only run once an instance of this class is registered on the bus. Server start
 * must come before ticking, because it starts RexTimingManager, which tick() then advances.
 */
package dev.draravex.parasiticrex.events;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.commands.RexAmbientCommand;
import dev.draravex.parasiticrex.commands.ShakeCameraCommand;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.entity.custom.RexTimingManager;
import dev.draravex.parasiticrex.registries.SoundRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Mod related events happening on Minecraft Forge's event bus.
 */
public class CommonForgeEventBus {

    @SubscribeEvent
    public void serverStartEvent(final ServerStartedEvent event) {
        ParasiticRexEntity.WORLD_STALK_PHASE = true;
        ParasiteRexMod.CURRENT_SERVER = event.getServer();
        RexTimingManager.start();
    }
    @SubscribeEvent
    public void tickEvent(final TickEvent event) {
        // The parameter is the base TickEvent, so this receives every tick type. Filtering on
        // SERVER and END runs the task queue and the timing manager once per server tick.
        if (event.type == TickEvent.Type.SERVER && event.phase == TickEvent.Phase.END) {
            ParasiteRexMod.TASKS.tick();
            RexTimingManager.tick();
        }
    }

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        ShakeCameraCommand.register(event.getDispatcher());
        RexAmbientCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onRexDeath(LivingDeathEvent event) {
        LivingEntity living = event.getEntity();

        if (living instanceof ParasiticRexEntity) {
            // For a rex, m_6668_ is called with the death source and the event is canceled. The
            // entity is then removed with reason KILLED.
            living.m_6668_(event.getSource());
            event.setCanceled(true);
            living.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @SubscribeEvent
    public void onRexKill(LivingDeathEvent event) {
        // Runs only when m_5776_ of the entity's level is false, the opposite branch from
        // onRexSpawn.
        if (!event.getEntity().m_9236_().m_5776_()) {
            if (event.getEntity() instanceof Player) {
                DamageSource src = event.getSource();
                Entity srcEnt = src.m_7639_();

                ParasiteRexMod.LOGGER.debug("Player killed by " + srcEnt);

                // When a rex is the killer of a player, that rex is discarded.
                if (srcEnt instanceof ParasiticRexEntity) {
                    srcEnt.m_142687_(Entity.RemovalReason.DISCARDED);
                }
            }
        }
    }

    @SubscribeEvent
    public void onRexSpawn(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) {
            // A 50% roll made before the type check, so every joining entity on this side draws a
            // fresh Random.
            boolean shouldTrigger = new Random().nextInt(2) == 0;
            if (!shouldTrigger) {
                return;
            }
            if (event.getEntity() instanceof ParasiticRexEntity rex) {
                // f_91074_ can be null, for example while no local player exists yet, so it is
                // checked before use.
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    // The warning plays only when m_20270_ to the rex lies strictly between 15 and
                    // 60. It is passed the floats 1.1 and 1.0.
                    if (player.m_20270_(rex) > 15.0F && player.m_20270_(rex) < 60.0F) {
                        player.m_5496_(SoundRegistry.REX_SPAWNED_WARN.get(), 1.1F, 1.0F);
                    }
                }
            }
        }
    }
}
