package com.example.softhardcore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.regex.*;
import org.junit.jupiter.api.Test;

// Each job runs the example as its own process, in a fresh folder, as a user types it.
class JobsTest {
    BufferedWriter in;
    BufferedReader out;

    // starts the example with this config; returns what join prints
    String start(String config) throws IOException {
        Path dir = Files.createTempDirectory("job");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/softhardcore.properties"), config);
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.Example").directory(dir.toFile()).redirectErrorStream(true).start();
        in = p.outputWriter();
        out = p.inputReader();
        return type("join");
    }

    // types a command; returns what it prints up to the player's state
    String type(String command) throws IOException {
        in.write(command + "\n");
        in.flush();
        StringBuilder text = new StringBuilder();
        for (String line = ""; !line.startsWith("maxHealth=") && !line.equals("no player"); text.append(line).append('\n')) line = out.readLine();
        return text.toString();
    }

    static String field(String text, String name) {
        Matcher m = Pattern.compile(".*" + name + "=([^, \\]]+)", Pattern.DOTALL).matcher(text);
        assertTrue(m.find(), text);
        return m.group(1);
    }

    @Test
    void gameLoadsModAndConfig() throws IOException {
        String join = start("maxHearts=3");
        assertEquals("6.0", field(join, "maxHealth"));
        assertTrue(join.contains("client got ClientboundSyncPayload["), join);
    }

    @Test
    void joinGivesHeartsAndTwoFoods() throws IOException {
        String join = start("");
        assertEquals("20.0", field(join, "maxHealth"));
        assertNotEquals(field(join, "food0"), field(join, "food1"));
    }

    @Test
    void eatingTargetCountsEvenWhenFull() throws IOException {
        String food = field(start(""), "food0");
        type("die");
        String eaten = type("eat " + food);
        assertTrue(eaten.contains("ate " + food), eaten);
        assertEquals("1", field(eaten, "subProgress0"));
        assertTrue(type("eat minecraft:stick").contains("nothing eaten"));
        String other = food.equals("minecraft:bread") || field(eaten, "food1").equals("minecraft:bread") ? "minecraft:apple" : "minecraft:bread";
        assertTrue(type("eat " + other).contains("nothing eaten"));
    }

    @Test
    void fillingQuotaGivesHeartBack() throws IOException {
        String join = start("rerollsPerHeart=1");
        String food = field(join, "food0");
        type("die");
        String last = "";
        for (int i = Integer.parseInt(field(join, "requiredAmount0")); i > 0; i--) last = type("eat " + food);
        assertEquals("20.0", field(last, "maxHealth"));
        assertNotEquals(food, field(last, "food0"));
        assertFalse(type("eat " + field(last, "food0")).contains("client got"), "nothing counts at max hearts");
    }

    @Test
    void enchantedGoldenAppleGivesHeart() throws IOException {
        String food = field(start(""), "food0");
        type("die");
        String eaten = type("eat minecraft:enchanted_golden_apple");
        assertEquals("20.0", field(eaten, "maxHealth"));
        assertNotEquals(food, field(eaten, "food0"));
    }

    @Test
    void deathCostsHeart() throws IOException {
        start("maxHearts=2");
        assertEquals("2.0", field(type("die"), "maxHealth"));
        type("mode creative");
        assertEquals("2.0", field(type("die"), "maxHealth"), "a creative death costs nothing");
        type("mode survival");
        assertEquals("spectator", field(type("die"), "mode"));
        type("leave");
        assertEquals("spectator", field(type("join"), "mode"));
    }

    @Test
    void resetOnDeathRerolls() throws IOException {
        String food = field(start("resetOnDeath=true"), "food0");
        assertNotEquals(food, field(type("die"), "food0"));
    }

    @Test
    void travelKeepsMaxHealth() throws IOException {
        start("");
        type("die");
        assertEquals("18.0", field(type("travel"), "maxHealth"));
    }

    @Test
    void leaveAndJoinKeepProgress() throws IOException {
        String food = field(start(""), "food0");
        type("die");
        String before = type("eat " + food).split("\n")[0];
        type("leave");
        assertEquals(before, type("join").split("\n")[0]);
    }

    @Test
    void syncCarriesQuotaAndConfig() throws IOException {
        String join = start("rerollsPerHeart=3");
        assertEquals("3", field(join, "rerollsPerHeart"));
        assertEquals("" + com.example.softhardcore.food.FoodPoolManager.getRequiredAmount(net.minecraft.class_2960.method_60654(field(join, "food1"))), field(join, "requiredAmount1"));
    }

    @Test
    void configNoNumberGivesDefault() throws IOException {
        String join = start("maxHearts=many\nrerollsPerHeart=2");
        assertEquals("20.0", field(join, "maxHealth"));
        assertTrue(join.contains("WARN"), join);
        assertEquals("2", field(join, "rerollsPerHeart"));
    }
}
