// Minecraft stand-in: not served
package net.minecraft.client.model.geom;

public class ModelLayerLocation {}
