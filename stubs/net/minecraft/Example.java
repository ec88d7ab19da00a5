// Stand-in for the game: loads the mod as fabric.mod.json names it, then plays one player from standard input.
package net.minecraft;

import com.example.softhardcore.event.SoftHardcoreEvents;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class Example {
    static final class_3218 WORLD = new class_3218();
    static final Map<AttachmentType, Object> saved = new HashMap<>();
    static class_3222 player;

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                run((in.nextLine() + " ?").trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("commands: join, leave, hunger N, mode survival|creative|spectator, eat ITEM, die, travel");
            }
            System.out.println(player == null ? "no player" : "maxHealth=" + player.method_6063() + " health=" + player.method_6032() + " mode=" + player.mode + " food=" + player.foodLevel);
        }
    }

    static Object create(JsonElement entrypoint) throws Exception {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    static void run(String[] words) {
        class_3222 old = player;
        switch (words[0]) {
            case "join" -> {
                player = new class_3222();
                saved.forEach((type, data) -> player.attachments.put(type, type.codec.decode(data)));
                class_310.method_1551().field_1724 = new class_746();
                ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new class_3244(player), null, null));
            }
            case "leave" -> {
                // persistent attachments are saved as plain data
                saved.clear();
                old.attachments.forEach((type, value) -> {
                    if (type.codec != null) saved.put(type, ((AttachmentType) type).codec.encode(value));
                });
                player = null;
            }
            case "hunger" -> old.foodLevel = Integer.parseInt(words[1]);
            case "mode" -> old.mode = class_310.method_1551().field_1724.mode = class_1934.values()[class_1934.NAMES.indexOf(words[1])];
            case "eat" -> eat(class_2960.method_60654(words[1]));
            case "die" -> {
                ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(l -> l.afterDeath(old, new class_1282()));
                player = new class_3222();
                // the respawned player keeps the game mode and the base value of max health
                player.mode = old.mode;
                player.health = (float) (player.maxHealth.value = old.maxHealth.value);
                old.attachments.forEach((type, value) -> {
                    if (type.copyOnDeath) player.attachments.put(type, value);
                });
                ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(old, player, false));
            }
            case "travel" -> ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.listeners.forEach(l -> l.afterChangeWorld(old, WORLD, new class_3218()));
            default -> throw new IllegalArgumentException();
        }
    }

    // uses one item from the main hand, as the game does
    static void eat(class_2960 id) {
        class_1792 item = Objects.requireNonNull(class_7923.field_41178.method_63535(id));
        if (player.method_7325()) return;
        player.hands[0] = new class_1799(item, 1);
        class_1269 result = class_1269.field_5811;
        for (UseItemCallback listener : UseItemCallback.EVENT.listeners) {
            if ((result = listener.interact(player, WORLD, class_1268.field_5808)) != class_1269.field_5811) break;
        }
        // vanilla's use: a food is eaten when the player can eat
        if (result == class_1269.field_5811 && item.components.containsKey(class_9334.field_50075) && player.method_7332(false)) {
            player.method_6019(class_1268.field_5808);
        }
        if (player.field_6277 == class_1799.field_8037) {
            System.out.println("nothing eaten");
            return;
        }
        // the mod's mixin makes this call at the head of method_6040
        SoftHardcoreEvents.onItemUseComplete(player, player.field_6277);
        player.method_6040();
        System.out.println("ate " + id);
    }
}
