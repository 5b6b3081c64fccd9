// Stand-in for the Bukkit API's JavaPlugin: reads config.yml from the plugin's classpath.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private FileConfiguration config;

    public JavaPlugin() {
        plugins.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(plugins.get(clazz));
    }

    public void onEnable() {
    }

    /**
     * Here config.yml is read only from the classpath, whereas Bukkit's JavaPlugin loads it from
     * the plugin's data folder.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
        return config;
    }

    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
