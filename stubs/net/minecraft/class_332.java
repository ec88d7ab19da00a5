// Stand-in for DrawContext (bare).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/**
 * Every method has an empty body, so nothing is drawn or clipped, unlike the game's DrawContext.
 */
public class class_332 {
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void method_25294(int x1, int y1, int x2, int y2, int color) {}
    public void method_44379(int x1, int y1, int x2, int y2) {}
    public void method_44380() {}
}
