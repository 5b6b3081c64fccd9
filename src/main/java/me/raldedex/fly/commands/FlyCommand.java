package me.raldedex.fly.commands;

import java.util.ArrayList;

import me.raldedex.fly.Fly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Toggles flight for the sender or for a named online player; non-player senders such as the
 * console get no reply and nothing changes.
 */
public class FlyCommand implements CommandExecutor {

    /**
     * Membership here, not the player's current flight state, decides the toggle, so flight
     * granted elsewhere is switched on again by the first /fly rather than off.
     */
    private ArrayList<Player> flying_players = new ArrayList<>();

    Plugin plugin = Fly.getPlugin(Fly.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Every branch ends in true, so the server never prints the command's usage text, even for
        // bad arguments.
        if (sender instanceof Player) { // if a player uses the command

            Player player = (Player) sender;

            if (args.length == 0) { // if there are no args ("/fly")

                if (player.hasPermission("fly.use")) { // if the player has the permission "fly.use"

                    if (flying_players.contains(player)) { // checks if the flying_players list contains the player

                        flying_players.remove(player); // removes the player from the flying_players list
                        // Disabling only revokes the ability to fly; a player in mid-air is not
                        // set down here.
                        player.setAllowFlight(false); // stops the player from flying
                        String mess_dis = plugin.getConfig().getString("flight-disable"); // gets the message "flight-disable" from the config
                        // A config key that is absent gives getString null, which would fail
                        // inside the colour translation, so each message key must exist.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("flight-disable"))); // gets the message in the config and puts it as a player message

                    } else if (!flying_players.contains(player)) { // checks if the flying_players list doesn't contain the player

                        flying_players.add(player); // adds the player to the flying_players list
                        player.setAllowFlight(true); // allows the player to fly
                        String mess_ena = plugin.getConfig().getString("flight-enable"); // gets the message "flight-enable" from the config
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("flight-enable"))); // gets the message in the config and puts it as a player message

                    }

                } else { // if the player doesn't have the permission "fly.use"

                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission"))); // gets the message in the config and puts it as a player message

                }

            } else if (args.length == 1) {// if the player uses "/fly <player>"

                if (!player.hasPermission("fly.use")) { // if the player doesn't have the permission "fly.use"
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission"))); // gets the message in the config and puts it as a player message
                } else {
                    Player target = Bukkit.getPlayer(args[0]); // gets the target player

                    // A name that matches no online player ends the command silently, with no
                    // message to the sender.
                    if (target == null) { // the target isn't online
                        return true;
                    }

                    if (player.hasPermission("fly.use")) {

                        // The target's toggle is checked against the same list as self-use, so
                        // /fly on yourself and /fly <you> flip the same state.
                        if (flying_players.contains(target)) { // if the "flying_players" list contains the target

                            flying_players.remove(target); // removes the player
                            target.setAllowFlight(false); // the player stops to fly
                            String mess_dis = plugin.getConfig().getString("flight-disable"); // gets the message "flight-disable" from the config to the raw String
                            String mess_dis2 = plugin.getConfig().getString("flight-disable-other"); // gets the message "flight-disable-other" from the config to the raw String
                            // The target is told first, so when the target is the sender they
                            // receive both the own and the other message.
                            target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("flight-disable"))); // gets the message in the config and puts it as a player message
                            // Only the sender's copy fills %player%, using the target's display
                            // name; the target gets the plain enable or disable text.
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("flight-disable-other").replace("%player%", target.getDisplayName()))); // gets the message in the config and puts it as a player message

                        } else if (!flying_players.contains(target)) { // if the "flying_players" list doesn't contain the target

                            flying_players.add(target); // adds the player
                            target.setAllowFlight(true); // the player can fly

                            String mess_ena = plugin.getConfig().getString("flight-enable"); // gets the message "flight-enable" from the config to the raw String
                            String mess_ena2 = plugin.getConfig().getString("flight-enable-other"); // gets the message "flight-enable-other" from the config to the raw String
                            target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("flight-enable"))); // gets the message in the config and puts it as a player message
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("flight-enable-other").replace("%player%", target.getDisplayName()))); // gets the message in the config and puts it as a player message

                        }
                    }
                }

            } else if (args.length > 1) {

                if (!player.hasPermission("fly.use")) { // if the player doesn't have the permission "fly.use"
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission"))); // gets the message in the config and puts it as a player message
                } else {
                    // Any two or more arguments are rejected as a whole, after the permission
                    // check, so unpermitted players see no-permission instead of usage help.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("invalid-usage"))); // gets the message in the config and puts it as a player message
                }

            }
        }
        return true;
    }
}
