// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		try {
			if (file.isFile())
				values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dump(values).getBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void set(String path, Object value) { values.put(path, value); }
	public List<?> getList(String path) { return (List<?>) values.get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
	/**
	 * Casts, so non-string values throw, whereas Bukkit returns their toString.
	 */
	public String getString(String path) { return (String) values.get(path); }
	public FileConfiguration options() { return this; }
	/**
	 * The flag is ignored here; in Bukkit, copyDefaults(true) makes default values part of the
	 * configuration.
	 */
	public void copyDefaults(boolean value) {}
}
