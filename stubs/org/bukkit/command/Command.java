// Stand-in for the Bukkit API's Command: a command declared in plugin.yml, run by the stand-in server.
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit's PluginCommand, a false result sends no usage message here.
        return executor.onCommand(sender, this, label, args);
    }
}
