// Minecraft stand-in: not served
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector extends ArrayList<Goal> {
    public void m_25352_(int priority, Goal goal) { add(goal); }
}
