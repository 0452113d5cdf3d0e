/*
 * Sets up the mod when the loader constructs it. Either constructor runs commonSetup against the
 * mod event bus and registers ParasiteRexServerConfig.SPEC as a SERVER config. commonSetup puts a
 * CommonForgeEventBus on the global Forge bus, registers the item, entity, particle, sound and
 * creative tab registries on the mod bus, registers packets and initialises GeckoLib. Static
 * fields hold state shared across the mod: a logger, a TaskScheduler, a level resource name and a
 * server reference.
 */
package dev.draravex.parasiticrex;

import com.mojang.logging.LogUtils;

import dev.draravex.parasiticrex.config.ParasiteRexServerConfig;
import dev.draravex.parasiticrex.events.CommonForgeEventBus;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.registries.CreativeTabRegistry;
import dev.draravex.parasiticrex.registries.EntityRegistry;
import dev.draravex.parasiticrex.registries.ItemRegistry;
import dev.draravex.parasiticrex.registries.ParticleRegistry;
import dev.draravex.parasiticrex.registries.SoundRegistry;
import dev.draravex.parasiticrex.taskscheduler.TaskScheduler;

import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(ParasiteRexMod.MOD_ID)

public class ParasiteRexMod {
    public static final String MOD_ID = "parasiticrex";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static TaskScheduler TASKS = new TaskScheduler();

    /**
     * Names the path rex_spawned.bol inside the world's save folder; this class only declares it.
     */
    public static final LevelResource REX_SPAWNED_PERSIST = new LevelResource("rex_spawned.bol");

    /**
     * Not final and not assigned in this class, so it holds the last server reference stored, or
     * null until one is.
     */
    public static MinecraftServer CURRENT_SERVER;

    public ParasiteRexMod(FMLJavaModLoadingContext context){
            IEventBus eventBus = context.getModEventBus();
            commonSetup(eventBus);
            MinecraftForge.EVENT_BUS.register(this);

            // Register our config
            context.registerConfig(ModConfig.Type.SERVER, ParasiteRexServerConfig.SPEC);
    }

    // Backwards compatibility for old forge versions
    public ParasiteRexMod() {
        // This path takes the bus and loading context from the static get() accessors. Unlike the
        // other constructor, it does not register this instance on MinecraftForge.EVENT_BUS.
        LOGGER.warn("Old forge version! Updating is recommended");
        commonSetup(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext modLoadingContext = ModLoadingContext.get();
        modLoadingContext.registerConfig(ModConfig.Type.SERVER, ParasiteRexServerConfig.SPEC);
    }

    private void commonSetup(IEventBus eventBus){
        MinecraftForge.EVENT_BUS.register(new CommonForgeEventBus());
        ItemRegistry.register(eventBus);
        EntityRegistry.register(eventBus);
        ParticleRegistry.register(eventBus);
        SoundRegistry.register(eventBus);
        CreativeTabRegistry.register(eventBus);
        ParasiteRexPacketHandler.registerPackets();
        GeckoLib.initialize();
    }

    /**
     * Returns the result of m_204336_ against BlockTags.f_13035_; the if only turns that into true
     * or false.
     */
    public static boolean rexIgnores(BlockState blockState){
        if(blockState.m_204336_(BlockTags.f_13035_)){return true;}
        return false;
    }
}
