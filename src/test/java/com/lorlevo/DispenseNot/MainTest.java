/*
 * Runs the plugin end to end through the stub server: each test feeds console lines in through
 * System.in, captures System.out, and checks the printed text or the config file. Any existing
 * config is moved to target/kept.yml before each test and restored after.
 */
package com.lorlevo.DispenseNot;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	static Path config = Paths.get("plugins/DispenseNot/config.yml"), kept = Paths.get("target/kept.yml");
	static String edited = "blacklist: ['w , 2', 'w,5']\nsign_warning: false\nwarning_message_line1: a\nwarning_message_line2: b\nwarning_message_line3: c\n";

	@Before
	public void keep() throws IOException {
		if (Files.exists(config))
			Files.move(config, kept);
	}

	@After
	public void restore() throws IOException {
		Files.deleteIfExists(config);
		if (Files.exists(kept))
			Files.move(kept, config);
	}

	/**
	 * The first read happens only after onEnable, so with editAfterEnable the file is edited while
	 * the plugin keeps the settings it was enabled with.
	 */
	static String run(boolean editAfterEnable, String lines) throws Exception {
		System.setIn(new InputStream() {
			int read;
			public int read() throws IOException {
				if (editAfterEnable && read == 0)
					Files.write(config, edited.getBytes());
				return read < lines.length() ? lines.charAt(read++) : -1;
			}
		});
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output));
		Server.main(null);
		return output.toString();
	}

	@Test
	public void enableWritesDefaultsOnce() throws Exception {
		run(false, "");
		Assert.assertTrue(new String(Files.readAllBytes(config)).contains("World,2,40,80"));
		run(true, "");
		run(false, "");
		Assert.assertEquals(edited, new String(Files.readAllBytes(config)));
	}

	@Test
	public void dispense() throws Exception {
		Assert.assertTrue(run(false, "dispense World 0 0 0 40\ndispense World 0 0 0 1\ndispense world 0 0 0 40\n")
				.matches("sign at World 0 1 0\n.4\\[DispenseNot]\nThis material\nis not\nallowed to\ncancelled\ndispensed\ndispensed\n"));
	}

	@Test
	public void commands() throws Exception {
		// Before op, reload is refused and item 5 dispenses under the config loaded at enable;
		// after op and reload, 'w , 2' and 'w,5' both cancel, and no sign is printed because
		// sign_warning is false.
		Assert.assertTrue(run(true, "/dn\n/dn reload\ndispense w 0 0 0 5\nop\n/dispensenot reload\ndispense w 0 0 0 2\ndispense w 0 0 0 5\n")
				.matches("(?s).*Type /dn.*for that!\ndispensed\n.*reloaded!\ncancelled\ncancelled\n"));
	}
}
