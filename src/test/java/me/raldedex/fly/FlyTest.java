/*
 * Drives the fly command through the stub server's command table. Before each test it reloads the
 * plugin and joins Alice as op and Bob without permissions. It then runs commands as them and
 * checks each player's flight flag and the messages they received.
 */
package me.raldedex.fly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FlyTest {

    private static final String ENABLE = "§aYou can now fly.";
    private static final String DISABLE = "§cYou can no longer fly.";
    private static final String NO_PERMISSION = "§cYou do not have permission.";

    private Player alice;
    private Player bob;

    @BeforeEach
    void enable() throws Exception {
        Bukkit.load();
        alice = Bukkit.join("Alice", true);
        bob = Bukkit.join("Bob", false);
    }

    /**
     * Every call, refusals and usage errors included, must report the command as handled by
     * returning true.
     */
    private void fly(CommandSender sender, String... args) {
        assertTrue(Bukkit.getPluginCommand("fly").execute(sender, "fly", args));
    }

    @Test
    void flyTogglesOwnFlight() {
        fly(alice);
        assertTrue(alice.getAllowFlight());
        fly(alice);
        assertFalse(alice.getAllowFlight());
        fly(alice);
        assertEquals(List.of(ENABLE, DISABLE, ENABLE), alice.messages);
    }

    @Test
    void flyPlayerTogglesTargetAndSharesOwnState() {
        // The lower-case name must still reach Bob.
        fly(alice, "bob");
        assertTrue(bob.getAllowFlight());
        fly(alice, "Bob");
        assertFalse(bob.getAllowFlight());
        assertEquals(List.of(ENABLE, DISABLE), bob.messages);
        assertEquals(List.of("§aFlight enabled for Bob.", "§cFlight disabled for Bob."), alice.messages);
        alice.messages.clear();
        fly(alice);
        // Alice's own toggle has just turned her flight on, so targeting herself turns it off. She
        // then gets both the target's message and the sender's confirmation, and the next bare fly
        // turns it on again.
        fly(alice, "Alice");
        assertFalse(alice.getAllowFlight());
        fly(alice);
        assertEquals(List.of(ENABLE, DISABLE, "§cFlight disabled for Alice.", ENABLE), alice.messages);
    }

    @Test
    void refusalsChangeNothing() {
        fly(bob);
        fly(bob, "Alice");
        fly(bob, "a", "b");
        fly(alice, "Bob", "x");
        fly(alice, "Nobody");
        // This sender is not a Player, so nothing it receives can be checked; only the unchanged
        // flags matter.
        fly(new CommandSender() {
        }, "Alice");
        assertFalse(alice.getAllowFlight() || bob.getAllowFlight());
        // Bob is refused even with two arguments, so the permission check comes before the
        // argument count.
        assertEquals(List.of(NO_PERMISSION, NO_PERMISSION, NO_PERMISSION), bob.messages);
        // Alice's only message is the usage line, so an unknown target leaves her with no message.
        assertEquals(List.of("§cUsage: /fly [player]"), alice.messages);
    }
}
