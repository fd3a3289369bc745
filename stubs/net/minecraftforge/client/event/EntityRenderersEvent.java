// Forge stand-in: not served
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            // The renderer is built at once here; Forge only stores the provider.
            Minecraft.m_91087_().renderers.put(type, provider.create(new EntityRendererProvider.Context()));
        }
    }
}
