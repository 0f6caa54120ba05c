/*
 * Drives one remote device through HTTP GET requests to its CGI endpoints, all sent with the
 * address and credentials held in the fields. Source management (add, update, remove) and
 * switching the shown source go through CGIConnection, and restarts go through CGIReboot.
 * Pan/tilt/zoom control lives in PTZ and PTZSocket objects that read these same fields, so
 * initialise must run before ptzs or ptzsSocket hold anything. Each method judges success by
 * searching the reply text, not by an HTTP status.
 */
package art.libraries.axis;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Axis extends Thread
{

	public static final int UP = 0x10;
	public static final int DOWN = 0x0A;
	public static final int RIGHT = 0x0E;
	public static final int LEFT = 0x0C;
	public static final int ZOOMIN = 0x07;
	public static final int ZOOMOUT = 0x08;

	// Direccion IP de la camara
	public String address;
	/**
	 * Sent as Basic credentials by CGIConnection, CGIReboot and CGIPtz, and placed in the URL by
	 * the PTZ fallback path.
	 */
	public String username;
	public String password;
	/**
	 * Empty until initialise runs, then it holds exactly one PTZ.
	 */
	public PTZ[] ptzs = new PTZ[0];
	/**
	 * Stays empty unless initialise gets a port above 1000.
	 */
	public PTZSocket[] ptzsSocket = new PTZSocket[0];

	// Constructor
	public Axis(String address,
					String username,
					String password)
	{
		this.address = address;
		this.username = username;
		this.password = password;
	}

	/**
	 * Each call replaces ptzs. A port of 1000 or less creates no socket controller and leaves
	 * ptzsSocket as it was, so initialise(0) on a new object gives HTTP PTZ control only.
	 */
	public void initialise(int socketPort) throws Exception
	{
		ptzs = new PTZ[1];
		ptzs[0] = new PTZ(this);
		if(socketPort > 1000)
		{
			ptzsSocket = new PTZSocket[1];
			ptzsSocket[0] = new PTZSocket(this, socketPort);
		}
	}

	public boolean reboot()
	{
		// CGIReboot answers 'Error:Timeout' on any failure, so this returns false then, and true
		// for any other reply, including an empty body.
		String resultado = CGIReboot.reboot(address, username, password);
		if(resultado == null) return true;
		if(resultado.contains("Error:")) return false;
		return true;
	}

	public boolean connect(String sourcename)
	{
		// sourcename is URL-encoded so that spaces or ampersands stay inside the one parameter.
		String parameter = "action=goto&sourcename=" + URLEncoder.encode(sourcename, StandardCharsets.UTF_8);
		String www = "/axis-cgi/operator/videocontrol.cgi?";
		String resultado = CGIConnection.get(address, www, parameter, username, password);
		System.out.println("$" + resultado + "$");
		// Any reply containing OK in any letter case counts as success. The 'Error:Timeout'
		// failure text holds no OK, so a failed request returns false.
		return resultado.toUpperCase().indexOf("OK") > -1;
	}

	public boolean disconnect()
	{
		String parameter = "action=disconnect";
		String www = "/axis-cgi/operator/videocontrol.cgi?";
		String resultado = CGIConnection.get(address, www, parameter, username, password);
		System.out.println("$" + resultado + "$");
		return resultado.toUpperCase().indexOf("OK") > -1;
	}

	public int addSource(ConnectionParameters connection)
	{
		String parameter = "action=add&group=Encoder&template=encoder";
		// ipCodec, videoSourceNumber, audio, streamProfile, transport and videoType are appended
		// unencoded, so they must already be URL-safe. Only the name, user and password are
		// encoded.
		parameter += "&Encoder.E.Address=" + connection.ipCodec;
		parameter += "&Encoder.E.Name=" + URLEncoder.encode(connection.sourceName, StandardCharsets.UTF_8);
		parameter += "&Encoder.E.UserName=" + URLEncoder.encode(connection.user, StandardCharsets.UTF_8);
		parameter += "&Encoder.E.Password=" + URLEncoder.encode(connection.password, StandardCharsets.UTF_8);
		parameter += "&Encoder.E.VideoSourceNumber=" + connection.videoSourceNumber;
		parameter += "&Encoder.E.Audio=" + connection.audio;
		parameter += "&Encoder.E.StreamProfile=" + connection.streamProfile;
		parameter += "&Encoder.E.TransportMethod=" + connection.transport;
		parameter += "&Encoder.E.VideoType=" + connection.videoType;

		// valores por defecto
		parameter += "&Encoder.E.AutoEnabled=yes";
		parameter += "&Encoder.E.Compression=default";
		parameter += "&Encoder.E.DisplayTime=15";
		parameter += "&Encoder.E.HttpPort=80";
		parameter += "&Encoder.E.HttpsPort=443";
		parameter += "&Encoder.E.InterlaceMode=auto";
		parameter += "&Encoder.E.ManualEnabled=yes";
		parameter += "&Encoder.E.Resolution=default";

		String www = "/axis-cgi/operator/param.cgi?";
		String resultado = CGIConnection.get(address, www, parameter, username, password);
		System.out.println(resultado);
		// La respuesta empieza con el numero de fuente seguido de " OK"; sin " OK" devuelve -1
		int pos = resultado.toUpperCase().indexOf(" OK");
		if(pos < 0) return -1;
		// Skips the reply's first character and takes the text up to ' OK', so a reply 'x12 OK'
		// yields '12'. Anything non-numeric there makes parseInt throw NumberFormatException out
		// of this method.
		String sourcenumber = resultado.substring(1, pos);
		System.out.println("$" + resultado + "$");
		System.out.println("$" + sourcenumber + "$");
		return Integer.parseInt(sourcenumber);
	}

	public boolean updateSource(String ipCodec, int sourcenumber)
	{
		// Only the Address of one existing group changes; sourcenumber 3 sends
		// group=Encoder.E3&Encoder.E3.Address=ipCodec.
		String parameter = "action=update&group=Encoder.E" + sourcenumber;
		parameter += "&Encoder.E" + sourcenumber + ".Address=" + ipCodec;
		String www = "/axis-cgi/operator/param.cgi?";
		String resultado = CGIConnection.get(address, www, parameter, username, password);
		System.out.println("$" + resultado + "$");
		return resultado.toUpperCase().indexOf("OK") > -1;
	}

	public boolean removeSource(int sourcenumber)
	{
		// Removes group Encoder.E<sourcenumber>, the number that addSource returned.
		String parameter = "action=remove&group=Encoder.E" + sourcenumber;
		String www = "/axis-cgi/operator/param.cgi?";
		String resultado = CGIConnection.get(address, www, parameter, username, password);
		System.out.println(resultado);
		System.out.println("$" + resultado + "$");
		return resultado.toUpperCase().indexOf("OK") > -1;
	}

	private String getStringValue(String datos, String parametro) throws Exception
	{
		// Starts one character past the end of parametro, so parametro should include '='. With
		// datos 'name="cam"' and parametro 'name=', the start is 6, the next quote is at 9, and
		// the result is 'cam'.
		int indice1 = datos.indexOf(parametro) + parametro.length() + 1;
		int indice2 = datos.indexOf("\"", indice1);
		return datos.substring(indice1, indice2);
	}

}
