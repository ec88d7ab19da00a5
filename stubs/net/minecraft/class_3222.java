// Stand-in for ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    /**
     * Only stores the mode, unlike the game, which also updates clients.
     */
    public void method_7336(class_1934 gameMode) { mode = gameMode; }
}
