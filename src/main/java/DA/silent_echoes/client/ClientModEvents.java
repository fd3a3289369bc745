/*
 * Client-only listeners on the mod bus. They add the jumpscare overlay above every other HUD layer
 * and give the entity a humanoid renderer with one fixed texture. onJumpscare is the network
 * handler bound in SilentEchoes. It stores the received tick count in the local player's
 * persistent data under js_ticks.
 */
package DA.silent_echoes.client;

import java.util.function.Supplier;

import DA.silent_echoes.ModEntities;
import DA.silent_echoes.SilentEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "silent_echoes", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("jumpscare", JumpscareOverlay.HUD_JS);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.SILENT_ENTITY.get(), context -> new HumanoidMobRenderer<SilentEntity, HumanoidModel<SilentEntity>>(
                context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F) {
            @Override
            public ResourceLocation m_5478_(SilentEntity entity) {
                return new ResourceLocation("silent_echoes", "textures/entity/silent_entity.png");
            }
        });
    }

    public static void onJumpscare(Integer ticks, Supplier<NetworkEvent.Context> context) {
        // The write is queued with enqueueWork because network handlers run off the main game
        // thread. Touching the player directly from the handler would race with the game.
        context.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getPersistentData().m_128405_("js_ticks", ticks));
        // The packet is marked handled at once; the queued write still runs later on the main
        // thread.
        context.get().setPacketHandled(true);
    }
}
