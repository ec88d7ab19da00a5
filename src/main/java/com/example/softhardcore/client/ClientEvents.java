/*
 * Client-side hooks that add two read-only display slots to the inventory menu while it is open,
 * and draw a progress bar above them. onInventoryInit appends the slots to the menu and fills the
 * shared two-entry container from the cached sync payload. renderInventoryOverlay refreshes that
 * container on every frame and paints the slot backgrounds and the bar. onInventoryClose removes
 * the last two entries from the slot list and from both parallel lists. The static slotsAdded flag
 * links init and close, so removal happens only after a successful init and assumes the display
 * slots are still the last two entries.
 */
package com.example.softhardcore.client;

import com.example.softhardcore.SoftHardcoreMod;
import com.example.softhardcore.mixin.AbstractContainerMenuMixin;
import com.example.softhardcore.network.ClientboundSyncPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1277;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class ClientEvents {

    /**
     * Shared by every inventory screen that opens; its two entries hold the stacks shown by slot0
     * and slot1, so refreshing it updates whichever menu currently holds those slots.
     */
    private static final class_1277 displayContainer = new class_1277(2);
    private static DisplaySlot slot0;
    private static DisplaySlot slot1;
    /**
     * True only between a successful onInventoryInit and the next onInventoryClose, so a screen
     * opened while the UI is hidden loses none of its own slots on close.
     */
    private static boolean slotsAdded = false;

    private static final class_2960 PROGBAR_EMPTY = class_2960.method_60655("softhardcore", "textures/gui/progbar_empty.png");
    private static final class_2960 PROGBAR_FULL = class_2960.method_60655("softhardcore", "textures/gui/progbar_full.png");

    // positions relative to the inventory GUI origin
    private static final int SLOT0_X = 134; // first slot x
    private static final int SLOT1_X = 152; // second slot x (18px spacing)
    private static final int SLOT_Y = 62;
    private static final int BAR_X = 135;   // progress bar x
    /**
     * The bar spans x 135 to 167 and ends at y 60, one pixel above the slot backgrounds, which
     * start at SLOT_Y minus 1, that is 61.
     */
    private static final int BAR_Y = 55;    // progress bar y (above slots)
    private static final int BAR_WIDTH = 32;
    private static final int BAR_HEIGHT = 5;

    /**
     * Both conditions are read live on each call, so the UI hides as soon as the cache or the
     * player's state changes, without reopening the screen.
     */
    private static boolean shouldShow() {
        if (!ClientDataCache.shouldShowUI()) return false;
        class_746 player = class_310.method_1551().field_1724;
        return player != null && !player.method_68878();
    }

    public static void onInventoryInit(class_490 screen) {
        if (!shouldShow()) return;
        try {
            class_1703 menu = screen.method_17577();

            slot0 = new DisplaySlot(displayContainer, 0, SLOT0_X, SLOT_Y);
            slot1 = new DisplaySlot(displayContainer, 1, SLOT1_X, SLOT_Y);

            ((AbstractContainerMenuMixin) menu).invokeAddSlot(slot0);
            ((AbstractContainerMenuMixin) menu).invokeAddSlot(slot1);
            // Set only after both slots are added; the catch resets it, so a failed init is not
            // followed by a removal.
            slotsAdded = true;

            // populate with current data if available
            ClientboundSyncPayload data = ClientDataCache.getData();
            // Before the first sync the cache may be null; the container then keeps its previous
            // stacks until renderInventoryOverlay refreshes it.
            if (data != null) {
                updateDisplayItems(data);
            }
        } catch (Exception e) {
            SoftHardcoreMod.LOGGER.warn("Failed to add display slots to inventory", e);
            slotsAdded = false;
        }
    }

    public static void onInventoryClose(class_490 screen) {
        if (!slotsAdded) return;
        try {
            class_1703 menu = screen.method_17577();
            int size = menu.field_7761.size();
            // Removal relies on the display slots being the last two entries: with 48 entries,
            // index 47 is removed first and then 46, so the second index is still valid after the
            // first removal.
            if (size >= 2) {
                // remove last two slots (our display slots, added last)
                menu.field_7761.remove(size - 1);
                menu.field_7761.remove(size - 2);
                // also remove from parallel lists in baseclass
                class_2371<class_1799> lastSlots = ((AbstractContainerMenuMixin) menu).getLastSlots();
                int lastSize = lastSlots.size();
                if (lastSize >= 2) {
                    lastSlots.remove(lastSize - 1);
                    lastSlots.remove(lastSize - 2);
                }
                class_2371<class_1799> remoteSlots = ((AbstractContainerMenuMixin) menu).getRemoteSlots();
                int remoteSize = remoteSlots.size();
                if (remoteSize >= 2) {
                    remoteSlots.remove(remoteSize - 1);
                    remoteSlots.remove(remoteSize - 2);
                }
            }
        } catch (Exception e) {
            SoftHardcoreMod.LOGGER.warn("Failed to remove display slots from inventory", e);
        }
        // Cleared even when removal threw, so a later close cannot strip the menu's own slots.
        slotsAdded = false;
    }

    public static void renderInventoryOverlay(class_490 screen, class_332 graphics, int guiLeft, int guiTop) {
        if (!shouldShow()) return;
        ClientboundSyncPayload data = ClientDataCache.getData();
        if (data == null) return;

        // update display items every frame
        updateDisplayItems(data);

        // draw slot backgrounds
        drawSlotBackground(graphics, guiLeft + SLOT0_X - 1, guiTop + SLOT_Y - 1);
        // Each background sits one pixel up and left of its slot and is 18 pixels wide, framing
        // the 16-pixel slot area.
        drawSlotBackground(graphics, guiLeft + SLOT1_X - 1, guiTop + SLOT_Y - 1);

        // draw dual-reroll progress bar
        int barX = guiLeft + BAR_X;
        int barY = guiTop + BAR_Y;

        // empty bar
        graphics.method_25290(class_10799.field_56883, PROGBAR_EMPTY,
                barX, barY, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);

        // filled portion based on reroll progress
        int rerolls = data.rerollCounter();
        int rerollsNeeded = data.rerollsPerHeart();
        // Skipped when the config value is zero, which avoids a division by zero, and when there
        // is no progress yet.
        if (rerollsNeeded > 0 && rerolls > 0) {
            // Example: 2 of 3 rerolls gives round(0.667 * 32) = 21 pixels, and 1 of 5 gives
            // round(6.4) = 6.
            int fillWidth = Math.round(((float) rerolls / rerollsNeeded) * BAR_WIDTH);
            if (fillWidth > 0) {
                // The full texture is always drawn at BAR_WIDTH; the rectangle set here, from barX
                // to barX + fillWidth, bounds the visible fill.
                graphics.method_44379(barX, barY, barX + fillWidth, barY + BAR_HEIGHT);
                graphics.method_25290(class_10799.field_56883, PROGBAR_FULL,
                        barX, barY, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
                graphics.method_44380();
            }
        }
    }

    private static void updateDisplayItems(ClientboundSyncPayload data) {
        // Each slot shows how many more of its food are still needed, as the stack count.
        displayContainer.method_5447(0, createDisplayStack(data.food0(), data.subProgress0(), data.requiredAmount0()));
        displayContainer.method_5447(1, createDisplayStack(data.food1(), data.subProgress1(), data.requiredAmount1()));
    }

    private static class_1799 createDisplayStack(class_2960 foodId, int progress, int required) {
        class_1792 item = class_7923.field_41178.method_63535(foodId);
        // A null lookup falls back to class_1799.field_8037 instead of building a stack from a
        // null item.
        if (item == null) return class_1799.field_8037;
        int remaining = required - progress;
        // A met or overshot quota would give a zero or negative count, so it is raised to 1; for
        // example, required 4 with progress 5 shows 1.
        if (remaining <= 0) remaining = 1;
        return new class_1799(item, remaining);
    }

    private static void drawSlotBackground(class_332 graphics, int x, int y) {
        // draw a simple slot-like background
        graphics.method_25294(x, y, x + 18, y + 18, 0xFF8B8B8B); // border
        graphics.method_25294(x + 1, y + 1, x + 17, y + 17, 0xFFC6C6C6); // fill
    }
}
