// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

/**
 * Minecraft also has water, underground water and axolotl categories.
 */
public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
