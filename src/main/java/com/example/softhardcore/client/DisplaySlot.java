package com.example.softhardcore.client;

import net.minecraft.*;

// shows a stack that can be neither taken nor replaced
public class DisplaySlot extends class_1735 {
    public DisplaySlot(class_1263 inventory, int index, int x, int y) { super(inventory, index, x, y); }

    public boolean method_7674(class_1657 player) { return false; }

    public boolean method_7680(class_1799 stack) { return false; }
}
