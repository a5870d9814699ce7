/*
 * Runs Example.main with output and error captured, then checks the startup log line and that the
 * nametag is drawn in the main pass but skipped in the shadow pass.
 */
package dev.utopia.nametagshadowfix;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

public class NametagShadowFixTest {

	@Test
	public void startsThenSkipsNametagsOnlyInShadowPass() throws Exception {
		PrintStream out = System.out, err = System.err;
		var printed = new ByteArrayOutputStream();
		var logged = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		System.setErr(new PrintStream(logged, true, "UTF-8"));
		// The finally block restores the real streams even if main throws, so later tests still
		// print normally.
		try {
			Example.main(null);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(logged.toString("UTF-8").contains("[NametagShadowFix] Loaded — nametag ghost suppression active."));
		assertEquals("main pass: nametag drawn\nshadow pass: nametag skipped\n", printed.toString("UTF-8"));
	}
}
