// Stand-in for the Bukkit YAML configuration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration { }
