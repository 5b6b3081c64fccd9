// Stand-in for the Bukkit API's Bukkit and the Minecraft server: enables the plugin and runs typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Player> players = new HashMap<>();
    private static final Map<String, Command> commands = new HashMap<>();

    /**
     * Here only a full name, in any case, finds a player, whereas Bukkit's getPlayer also matches
     * an online player whose name starts with the given text.
     */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static Player join(String name, boolean op) {
        Player player = new Player(name, op);
        players.put(name.toLowerCase(), player);
        return player;
    }

    @SuppressWarnings("unchecked")
    public static void load() throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        for (String name : args) {
            join(name, true);
        }
        load();
        CommandSender console = new CommandSender() {
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            String label = words.length < 2 ? "" : words[1].replaceFirst("^/", "");
            Command command = commands.get(label);
            if (command == null) {
                continue;
            }
            Player player = getPlayer(words[0]);
            CommandSender sender = words[0].equals("console") ? console : player != null ? player : join(words[0], false);
            command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
