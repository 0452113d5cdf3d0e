package dev.draravex.parasiticrex.mixinutil;

/**
 * Util interface to interact with Mixin part of Passable blocks.
 */
public interface PassableBlock {
    /**
     * Implemented by a mixin on blocks; the prefix keeps the names from clashing with other mods'
     * methods.
     */
    void parasiticrex$setPassable(boolean passable);
    boolean parasiticrex$isPassable();
}
