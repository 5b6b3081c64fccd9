// Stand-in for the Bukkit API's CommandSender: anyone who sends a command, the console among them.
package org.bukkit.command;

/**
 * Empty here, unlike Bukkit's, which declares sendMessage and permission checks.
 */
public interface CommandSender {
}
