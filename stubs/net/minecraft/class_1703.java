// Stand-in for ScreenHandler (bare).
package net.minecraft;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private class_2371<class_1799> field_7764, field_29206;
    /**
     * Adds nothing, unlike Minecraft.
     */
    protected class_1735 method_7621(class_1735 slot) { return slot; }
}
