/*
 * Exercises the Axis client against an AxisCamera started once for the whole class, which records
 * what it receives: sources, reboots, PTZ values and raw socket bytes. Camera and client are
 * shared, so sources added by one test remain for the later ones. Each test therefore uses its own
 * source name and address.
 */
package art.libraries.axis;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AxisCamera;

public class AxisTest
{
	private static final String ADDRESS = "127.0.0.5";
	private static final int SOCKET_PORT = 4005;
	private static AxisCamera camera;
	private static Axis axis;

	@BeforeClass
	public static void start() throws Exception
	{
		// Both sides use the same credentials; wrongCredentialsFail builds a second client with
		// another password.
		camera = new AxisCamera(ADDRESS, "root", "secret");
		camera.listenPtzSocket(SOCKET_PORT);
		axis = new Axis(ADDRESS, "root", "secret");
		axis.initialise(SOCKET_PORT);
	}

	@AfterClass
	public static void stop()
	{
		camera.stop();
	}

	/**
	 * Returns the number the client gets back, which the camera uses as a key in the form E
	 * followed by that number.
	 */
	private static int addSource(String name, String ipCodec)
	{
		ConnectionParameters connection = new ConnectionParameters();
		connection.sourceName = name;
		connection.ipCodec = ipCodec;
		return axis.addSource(connection);
	}

	@Test
	public void reboot()
	{
		int before = camera.reboots;
		assertTrue(axis.reboot());
		assertEquals(before + 1, camera.reboots);
	}

	@Test
	public void addUpdateAndRemoveSource()
	{
		// The ampersand checks that the name reaches the camera unchanged; VideoType comes back as
		// h264 although the parameters never set it.
		int source = addSource("Add A&B", "127.0.0.10");
		assertEquals("Add A&B", camera.sources.get("E" + source).get("Name"));
		assertEquals("127.0.0.10", camera.sources.get("E" + source).get("Address"));
		assertEquals("h264", camera.sources.get("E" + source).get("VideoType"));

		assertTrue(axis.updateSource("127.0.0.11", source));
		assertEquals("127.0.0.11", camera.sources.get("E" + source).get("Address"));

		assertTrue(axis.removeSource(source));
		assertFalse(camera.sources.containsKey("E" + source));
	}

	@Test
	public void connectAndDisconnect()
	{
		addSource("Connect A&B", "127.0.0.12");
		assertTrue(axis.connect("Connect A&B"));
		assertTrue(axis.disconnect());
	}

	@Test
	public void ptzCalls()
	{
		PTZ ptz = axis.ptzs[0];
		assertTrue(ptz.move(10, -5));
		assertTrue(ptz.zoom(3));
		assertTrue(ptz.focus(-2));
		assertTrue(ptz.iris(1));
		assertTrue(ptz.autofocus(false));
		assertTrue(ptz.autoiris(true));
		assertEquals("10,-5", camera.ptz.get("continuouspantiltmove"));
		assertEquals("off", camera.ptz.get("autofocus"));
		assertEquals("on", camera.ptz.get("autoiris"));

		// Zoom 9 comes between storing and recalling preset 7, yet the recorded zoom reads 3
		// afterwards, the value in place when the preset was stored.
		assertTrue(ptz.setPreset(7));
		assertTrue(ptz.zoom(9));
		assertTrue(ptz.preset(7));
		assertEquals("3", camera.ptz.get("continuouszoommove"));
	}

	@Test
	public void ptzSocketSendsBytes() throws Exception
	{
		byte[] message = {(byte)0xFF, 0x01, 0x00, Axis.LEFT, 0x20, 0x00, 0x2D};
		axis.ptzsSocket[0].send(message);
		// Polls every 20 ms for up to about one second until the camera holds as many bytes as
		// were sent.
		for(int i = 0; i < 50 && camera.socketBytes.size() < message.length; i++) Thread.sleep(20);
		assertArrayEquals(message, camera.socketBytes.toByteArray());
	}

	@Test
	public void errorAnswersGiveFalse()
	{
		assertFalse(axis.connect("Unknown"));
		assertFalse(axis.ptzs[0].preset(99));
	}

	@Test
	public void removedSourceCannotBeUsed()
	{
		int source = addSource("Removed", "127.0.0.13");
		assertTrue(axis.removeSource(source));
		// Once removed, the number fails for remove and update, and its name fails for connect.
		assertFalse(axis.removeSource(source));
		assertFalse(axis.updateSource("127.0.0.14", source));
		assertFalse(axis.connect("Removed"));
	}

	@Test
	public void wrongCredentialsFail()
	{
		Axis wrong = new Axis(ADDRESS, "root", "wrong");
		assertFalse(wrong.reboot());
		assertFalse(wrong.disconnect());
		assertFalse(new PTZ(wrong).zoom(1));
		// A failed add returns -1 instead of a source number.
		assertEquals(-1, wrong.addSource(new ConnectionParameters()));
	}
}
