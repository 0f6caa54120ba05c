/*
 * Starts an AxisCamera listening for PTZ traffic on port 4001, then drives an Axis client with the
 * same address, credentials and port. The client runs the source calls in life-cycle order, the
 * PTZ calls on ptzs[0], a raw frame on ptzsSocket[0] and two reboots, printing each result.
 */
package examples;

import art.libraries.axis.Axis;
import art.libraries.axis.ConnectionParameters;
import standin.AxisCamera;

// Runs each job of the Axis library once against the stand-in camera on a loopback address.
public class AxisExample
{
	public static void main(String[] args) throws Exception
	{
		String address = args.length > 0 ? args[0] : "127.0.0.2";
		int socketPort = 4001;
		AxisCamera camera = new AxisCamera(address, "root", "pass");
		// The camera listens before initialise is called with the same port.
		camera.listenPtzSocket(socketPort);

		Axis axis = new Axis(address, "root", "pass");
		axis.initialise(socketPort);
		ConnectionParameters connection = new ConnectionParameters();
		connection.ipCodec = "127.0.0.3";
		connection.sourceName = "Tunnel1";
		int source = axis.addSource(connection);
		System.out.println("addSource: " + source);
		System.out.println("connect: " + axis.connect("Tunnel1"));
		System.out.println("updateSource: " + axis.updateSource("127.0.0.4", source));
		System.out.println("disconnect: " + axis.disconnect());
		System.out.println("removeSource: " + axis.removeSource(source));
		// Removes the source that was already removed, to print that outcome.
		System.out.println("removeSource again: " + axis.removeSource(source));
		System.out.println("setPreset: " + axis.ptzs[0].setPreset(1));
		System.out.println("preset: " + axis.ptzs[0].preset(1));
		System.out.println("move: " + axis.ptzs[0].move(10, -10));
		System.out.println("zoom: " + axis.ptzs[0].zoom(5));
		System.out.println("focus: " + axis.ptzs[0].focus(-5));
		System.out.println("iris: " + axis.ptzs[0].iris(3));
		System.out.println("autofocus: " + axis.ptzs[0].autofocus(true));
		System.out.println("autoiris: " + axis.ptzs[0].autoiris(false));
		axis.ptzsSocket[0].send(new byte[] {(byte)0xFF, 0x01, 0x00, Axis.UP, 0x20, 0x20, 0x51});
		Thread.sleep(200);
		System.out.println("reboot: " + axis.reboot());
		// A separate client with a password the camera was not given, so only its reboot result
		// differs.
		System.out.println("reboot with wrong credentials: " + new Axis(address, "root", "wrong").reboot());
		camera.stop();
		// Ends the process, along with any threads still running.
		System.exit(0);
	}
}
