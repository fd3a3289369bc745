// Minecraft stand-in: not served
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("f_22276_"), f_22279_ = new Attribute("f_22279_"),
            f_22281_ = new Attribute("f_22281_"), f_22277_ = new Attribute("f_22277_"),
            f_22278_ = new Attribute("f_22278_");
}
