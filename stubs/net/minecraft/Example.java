// Stand-in for the game: loads the mod, then plays one player from standard input.
package net.minecraft;

import com.example.softhardcore.event.SoftHardcoreEvents;
import com.google.gson.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class Example {
    static final Map<AttachmentType, Object> saved = new HashMap<>();
    static class_3222 player;

    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseString(new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject();
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                run((in.nextLine() + " ?").trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("commands: join leave hunger mode eat die travel");
            }
            System.out.println(player == null ? "no player" : "maxHealth=" + player.method_6063() + " health=" + player.method_6032() + " mode=" + player.mode + " food=" + player.foodLevel);
        }
    }

    static void run(String[] words) {
        class_3222 old = player;
        switch (words[0]) {
            case "join" -> {
                player = new class_3222();
                saved.forEach((type, data) -> player.attachments.put(type, type.codec.decode(data)));
                ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new class_3244(player), null, null));
            }
            case "leave" -> {
                old.attachments.forEach((type, value) -> {
                    if (type.codec != null) saved.put(type, ((AttachmentType) type).codec.encode(value));
                });
                player = null;
            }
            case "hunger" -> old.foodLevel = Integer.parseInt(words[1]);
            case "mode" -> old.mode = class_1934.values()[class_1934.NAMES.indexOf(words[1])];
            case "eat" -> eat(class_2960.method_60654(words[1]));
            case "die" -> {
                ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(l -> l.afterDeath(old, new class_1282()));
                // the new player keeps the game mode, the max health base and copyOnDeath attachments
                player = new class_3222();
                player.mode = old.mode;
                player.health = (float) (player.maxHealth.value = old.maxHealth.value);
                old.attachments.forEach((type, value) -> {
                    if (type.copyOnDeath) player.attachments.put(type, value);
                });
                ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(old, player, false));
            }
            // Origin is null here; the game passes the world left behind.
            case "travel" -> ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.listeners.forEach(l -> l.afterChangeWorld(old, null, new class_3218()));
            default -> throw new IllegalArgumentException();
        }
    }

    // uses the item as the game does: the first listener that does not pass wins; on a pass, a food is eaten if it can be
    static void eat(class_2960 id) {
        class_1792 item = Objects.requireNonNull(class_7923.field_41178.method_63535(id));
        player.mainHand = new class_1799(item, 1);
        // a spectator uses nothing
        class_1269 result = player.mode == class_1934.field_9219 ? class_1269.field_5812 : class_1269.field_5811;
        for (UseItemCallback listener : UseItemCallback.EVENT.listeners) {
            if (result == class_1269.field_5811) result = listener.interact(player, new class_3218(), class_1268.field_5808);
        }
        if (result == class_1269.field_5811 && item.food != null && player.method_7332(false)) {
            player.method_6019(class_1268.field_5808);
        }
        if (player.field_6277 == class_1799.field_8037) {
            System.out.println("nothing eaten");
            return;
        }
        // the mod's mixin makes this call at the head of method_6040
        SoftHardcoreEvents.onItemUseComplete(player, player.field_6277);
        // Eating finishes at once here, whereas the game finishes it after the item's use time.
        player.method_6040();
        System.out.println("ate " + id);
    }
}
