/*
 * Defines the mod's server config in one static initializer. Each value is added to a shared
 * ForgeConfigSpec.Builder with a comment, a key, a default and an allowed integer range, all
 * inside one pushed section. SPEC is built once that section is popped, and ParasiteRexMod
 * registers it as a SERVER config. The ConfigValue fields expose each setting.
 */
package dev.draravex.parasiticrex.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ParasiteRexServerConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Read as a 1 in x chance. The lower bound of 1 excludes zero, and the default of 2 gives 1 in
     * 2.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> PARASITE_REX_SPAWN_CHANCE;

    public static final ForgeConfigSpec.ConfigValue<Integer> PARASITE_REX_FLEE_CHANCE;

    /**
     * An integer used as an on or off flag: the range 0 to 1 admits only those two values, and the
     * default is 1.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> PARASITE_REX_FLEE_ENABLED;

    public static final ForgeConfigSpec.ConfigValue<Integer> REX_TICKS_UNTIL_DESPAWN;
    public static final ForgeConfigSpec.ConfigValue<Integer> REX_TOTAL_ACTIVITY_TICKS;

    public static final ForgeConfigSpec.ConfigValue<Integer> REX_ACTIVATION_DISTANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> REX_INITIAL_SPAWN_TIME;


    public static final ForgeConfigSpec.ConfigValue<Integer> REX_AMBIENT_INTERVAL_MIN;
    public static final ForgeConfigSpec.ConfigValue<Integer> REX_AMBIENT_INTERVAL_MAX;

    public static final ForgeConfigSpec.ConfigValue<Integer> REX_SPAWN_COOLDOWN_MIN;
    public static final ForgeConfigSpec.ConfigValue<Integer> REX_SPAWN_COOLDOWN_MAX;


    static {
        // Every define up to the matching pop goes under this section name, so the pop must come
        // before build.
        BUILDER.push("Server Configs for the Parasitic Rex Mod");


        PARASITE_REX_SPAWN_CHANCE = BUILDER
                .comment("The chance for the Parasitic Rex to spawn (1 in x)")
                .defineInRange("Rex Spawn Chance", 2, 1, Integer.MAX_VALUE);

        REX_TICKS_UNTIL_DESPAWN = BUILDER
                .comment("The amount of ticks the Parasitic Rex can chase you before it despawns")
                .defineInRange("Ticks Until Despawn", 600, 0, Integer.MAX_VALUE);



        REX_TOTAL_ACTIVITY_TICKS = BUILDER
                .comment("The amount of ticks the Parasitic Rex can be active before it despawns")
                .defineInRange("Total Activity Ticks", 3600, 0, Integer.MAX_VALUE);


        REX_ACTIVATION_DISTANCE = BUILDER
                .comment("The distance (in blocks) the Parasitic Rex activates (can see you)")
                .defineInRange("Activation Distance", 35, 1, Integer.MAX_VALUE);


        REX_INITIAL_SPAWN_TIME = BUILDER
                .comment("The amount of ticks it takes for the Parasitic Rex to start spawning")
                .defineInRange("Initial Spawn Time", 8400, 1, Integer.MAX_VALUE);

        REX_AMBIENT_INTERVAL_MIN = BUILDER
                .comment("The minimum amount of ticks between each ambient noise")
                .defineInRange("Minimum Ambient Delay", 2400, 1, Integer.MAX_VALUE);

        // Each bound is checked only against its own range, so the spec does not relate this value
        // to the minimum. The same holds for the spawn cooldown pair.
        REX_AMBIENT_INTERVAL_MAX = BUILDER
                .comment("The maximum amount of ticks between each ambient noise")
                .defineInRange("Maximum Ambient Delay", 4800, 2, Integer.MAX_VALUE);


        REX_SPAWN_COOLDOWN_MIN = BUILDER
                .comment("The minimum amount of ticks between each rex spawn")
                .defineInRange("Min Spawn Cooldown", 400, 1, Integer.MAX_VALUE);

        REX_SPAWN_COOLDOWN_MAX = BUILDER
                .comment("The maximum amount of ticks between each rex spawn")
                .defineInRange("Max Spawn Cooldown", 800, 2, Integer.MAX_VALUE);

        PARASITE_REX_FLEE_CHANCE = BUILDER
                .comment("The chance for the Parasitic Rex to flee (1 in x)")
                .defineInRange("Rex Flee Chance", 5, 1, Integer.MAX_VALUE);

        PARASITE_REX_FLEE_ENABLED = BUILDER
                .comment("Should the Parasitic Rex flee?")
                .defineInRange("Rex Flee Enabled", 1, 0, 1);


        BUILDER.pop();

        SPEC = BUILDER.build();
    }

}
