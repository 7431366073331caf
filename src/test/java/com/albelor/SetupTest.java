/*
 * Starts the naming server once for the class, runs CRunSetup and MonitorSetup through their main
 * methods against it, and checks the results in the static QUARTZ table, which every test in the
 * class shares.
 */
package com.albelor;

import static com.albelor.StandInServer.QUARTZ;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * スタンドインのサーバに対して両ツールを実行するテストです
 */
public class SetupTest {

	/**
	 * These keys are the names under which the server binds each home and stores the value it
	 * receives.
	 */
	private static final String CRUN = "CollectiveRunController", MONITOR = "MonitorController";

	private static String host;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the server take a free port, and start returns the port actually bound.
		host = "localhost:" + StandInServer.start(0);
	}

	@Test
	public void cRunSetupAddsThenDeletes() {
		CRunSetup.main(new String[] { "add", host, "crun" });
		assertEquals("crun", QUARTZ.get(CRUN));
		CRunSetup.main(new String[] { "del", host });
		assertNull(QUARTZ.get(CRUN));
		// An add with no value must print something to standard error, captured by swapping
		// System.err.
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err));
		CRunSetup.main(new String[] { "add", host });
		System.setErr(stderr);
		assertTrue(err.size() > 0);
	}

	@Test
	public void monitorSetupAddsThenDeletes() {
		MonitorSetup.main(new String[] { "add", host, "monitor" });
		assertEquals("monitor", QUARTZ.get(MONITOR));
		MonitorSetup.main(new String[] { "del", host });
		assertNull(QUARTZ.get(MONITOR));
	}

	@Test
	public void wrongArgumentCountOrOperationChangesNothing() {
		// The first row stores "kept", while a four-argument del and an upper-case ADD must leave
		// that value in place.
		for (String[] args : new String[][] { { "add", host, "kept" }, { "del", host, "x", "y" }, { "ADD", host, "x" } }) {
			CRunSetup.main(args);
			MonitorSetup.main(args);
		}
		assertEquals("kept", QUARTZ.get(CRUN));
		assertEquals("kept", QUARTZ.get(MONITOR));
	}
}
