// Stand-in for the Bukkit API's Player: a player of the stand-in server, who is op or has no permissions.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final boolean op;
    private boolean allowFlight;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    /**
     * Every permission follows op alone, unlike Bukkit, which checks the permissions granted.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        System.out.println("[" + name + "] allow flight: " + flight);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public String getDisplayName() {
        return name;
    }
}
