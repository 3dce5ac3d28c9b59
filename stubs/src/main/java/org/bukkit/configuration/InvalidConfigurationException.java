// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(String message) {
        super(message);
    }
}
