// Stand-in for Minecraft's Item: its components.
package net.minecraft;

import java.util.*;

public class class_1792 {
    final Map<class_9331<?>, Object> components = new HashMap<>();
}
