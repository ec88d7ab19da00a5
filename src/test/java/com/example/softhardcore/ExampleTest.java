/*
 * Runs the example game as a child process once per table row, with that row's config, typing each
 * step's command and searching the printed output for the expected pattern. A second test draws
 * food pairs repeatedly and checks that each pair is distinct and shares nothing with the pair
 * before it.
 */
package com.example.softhardcore;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import com.example.softhardcore.food.FoodPoolManager;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// A row runs the example in a fresh folder with its config; a step types a command, then finds a pattern in what it
// prints. $name is the last value printed for name; N*command types it N times.
class ExampleTest {
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        loads mod and config | maxHearts=3 | join > client got.*maxHealth=6.0
        join gives two foods | - | join > food1=minecraft.*maxHealth=20.0
        eat target when full | - | join; die; eat $food0 > subProgress0=1; eat stick > nothing eaten; eat pumpkin_pie > nothing eaten
        quota gives heart | rerollsPerHeart=1 | join; die; $requiredAmount0*eat $food0 > food0=(?!$food0,).*maxHealth=20.0; hunger 9; eat $food0 > \\Aate
        golden apple | - | join; die; eat enchanted_golden_apple > food0=(?!$food0,).*maxHealth=20.0
        death costs heart | maxHearts=2,resetOnDeath=true | join; die > food0=(?!$food0,).*maxHealth=2.0; mode creative; die > maxHealth=2.0; mode survival; die > spectator; die > maxHealth=0.0; leave; join > spectator
        travel | - | join; die; travel > maxHealth=18.0
        rejoin keeps data | - | join; die; eat $food0; leave > no player; join > food0=$food0, subProgress0=1.*maxHealth=18.0
        every change synced | rerollsPerHeart=3 | join > rerollsPerHeart=3; die > client got; travel > client got
        no number: default | maxHearts=x,rerollsPerHeart=2 | join > WARN.*rerollsPerHeart=2.*maxHealth=20.0
        """)
    void runs(String name, String config, String steps) throws IOException {
        Path dir = Files.createTempDirectory("example");
        // Commas in the config column become line breaks, so "maxHearts=2,resetOnDeath=true"
        // writes two properties; "-" writes a line that sets none of the mod's keys.
        Files.writeString(Files.createDirectory(dir.resolve("config")).resolve("softhardcore.properties"), config.replace(',', '\n'));
        // Starting in the temp folder lets the mod's relative config path find this row's file.
        Process example = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.Example").directory(dir.toFile()).redirectErrorStream(true).start();
        BufferedReader out = example.inputReader();
        Map<String, String> last = new HashMap<>();
        for (String step : steps.split("; ")) {
            // After $name substitution, the appended ">" still lets a step with no expectation
            // split; e.g. "eat $food0 > subProgress0=1" with food0=minecraft:apple gives "eat
            // minecraft:apple" and "subProgress0=1".
            String[] parts = (Pattern.compile("\\$(\\w+)").matcher(step).replaceAll(m -> last.get(m.group(1))) + ">").split(" ?> ?");
            // The "1*" prefix makes the count the second-to-last piece: "eat x" gives 1, and
            // "4*eat x" gives 4.
            String[] times = ("1*" + parts[0]).split("\\*");
            String text = "";
            for (int i = Integer.parseInt(times[times.length - 2]); i > 0; i--) {
                example.outputWriter().append(times[times.length - 1] + "\n").flush();
                // Each command's output ends with a status line that starts with maxHealth or
                // reads no player, so reading stops there.
                for (String line = ""; !line.matches("maxHealth.*|no player"); text += line + "\n") line = out.readLine();
            }
            // Later matches overwrite earlier ones, so $food0 holds the newest value; a value ends
            // at a comma, space, ] or newline.
            for (Matcher m = Pattern.compile("(\\w+)=([^, \\]\\n]+)").matcher(text); m.find(); ) last.put(m.group(1), m.group(2));
            // DOTALL lets .* span lines; with no expected pattern, the empty one always matches.
            assertTrue(Pattern.compile(parts.length > 1 ? parts[1] : "", Pattern.DOTALL).matcher(text).find(), step + "\n" + text);
        }
    }

    @Test
    void rollsTwoNewFoods() {
        for (int i = 0; i < 50; i++) {
            class_2960[] previous = FoodPoolManager.rollTwoFoods(null, new class_5819());
            List<class_2960> next = List.of(FoodPoolManager.rollTwoFoods(previous, new class_5819()));
            assertTrue(!previous[0].equals(previous[1]) && !next.get(0).equals(next.get(1)) && Collections.disjoint(next, List.of(previous)));
        }
    }
}
