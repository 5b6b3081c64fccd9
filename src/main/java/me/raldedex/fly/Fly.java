/*
 * Registers a FlyCommand as the handler of the fly command when the plugin is enabled.
 */
package me.raldedex.fly;

import me.raldedex.fly.commands.FlyCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Fly extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("fly").setExecutor(new FlyCommand());
    }
}
