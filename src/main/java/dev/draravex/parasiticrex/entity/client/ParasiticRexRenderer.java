/*
 * Client-side renderer that binds the rex entity to a GeckoLib model found from a single resource
 * id.
 */
package dev.draravex.parasiticrex.entity.client;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the rex with its GeckoLib model, texture and animations under parasiticrex:parasiticrex.
 */
public class ParasiticRexRenderer extends GeoEntityRenderer<ParasiticRexEntity> {
    public ParasiticRexRenderer(EntityRendererProvider.Context pContext) {
        // DefaultedEntityGeoModel derives the geo, texture and animation file paths from this one
        // id, so renaming it means renaming all three asset files together.
        super(pContext, new DefaultedEntityGeoModel<>(new ResourceLocation(ParasiteRexMod.MOD_ID, "parasiticrex")));
    }
}
