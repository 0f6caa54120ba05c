// Stand-in for an Axis video encoder/PTZ camera (the device is not here): serves the CGI paths
// that art.libraries.axis calls on port 80 of a loopback address, with Basic credentials checked,
// and a TCP port that prints the PTZ socket's bytes in hex.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An HTTP server on port 80 of the given address sends every request through one synchronized
 * handler. That handler answers 401 unless the Authorization header equals the Basic value built
 * from the credentials, and otherwise picks a reply by path. Encoders added through param.cgi are
 * named E1, E2 and so on in sources, and later update or remove calls find them by the group
 * Encoder.E<n>. Each ptz.cgi pair is applied in query order, so a preset saved or recalled sees
 * the moves set before it, and the first unknown key ends the request. The optional socket
 * listener accepts one connection at a time on a daemon thread and appends its bytes to
 * socketBytes under that object's lock.
 */
public class AxisCamera
{
	private final String authorization;
	private final HttpServer server;
	private ServerSocket socketServer;
	private int lastSource = 0;
	// Fuentes del codificador: E<n> -> campos
	public final Map<String, Map<String, String>> sources = new TreeMap<String, Map<String, String>>();
	// Estado PTZ actual y presets guardados
	public final Map<String, String> ptz = new TreeMap<String, String>();
	public final Map<Integer, Map<String, String>> presets = new TreeMap<Integer, Map<String, String>>();
	public final ByteArrayOutputStream socketBytes = new ByteArrayOutputStream();
	public int reboots = 0;

	public AxisCamera(String address, String username, String password) throws Exception
	{
		authorization = "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes());
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(address), 80), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void listenPtzSocket(int port) throws Exception
	{
		socketServer = new ServerSocket(port, 5, server.getAddress().getAddress());
		Thread thread = new Thread(() ->
		{
			while(!socketServer.isClosed())
			{
				try(Socket socket = socketServer.accept(); InputStream in = socket.getInputStream())
				{
					byte[] buffer = new byte[256];
					for(int n = in.read(buffer); n >= 0; n = in.read(buffer))
					{
						StringBuilder hex = new StringBuilder();
						for(int i = 0; i < n; i++) hex.append(String.format("%02X ", buffer[i]));
						System.out.println("PTZ socket: " + hex.toString().trim());
						synchronized(socketBytes) { socketBytes.write(buffer, 0, n); }
					}
				}
				catch(Exception e)
				{
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	public void stop()
	{
		server.stop(0);
		try { if(socketServer != null) socketServer.close(); } catch(Exception e) { }
	}

	private synchronized void handle(HttpExchange exchange)
	{
		try
		{
			String answer;
			int code = 200;
			if(!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization")))
			{
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"AXIS\"");
				code = 401;
				answer = "Unauthorized";
			}
			else
			{
				answer = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
			}
			byte[] body = (answer + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(code, body.length);
			try(OutputStream os = exchange.getResponseBody()) { os.write(body); }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private static Map<String, String> query(String raw)
	{
		Map<String, String> result = new LinkedHashMap<String, String>();
		if(raw == null) return result;
		for(String pair : raw.split("&"))
		{
			int i = pair.indexOf('=');
			String key = i < 0 ? pair : pair.substring(0, i);
			String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
			result.put(key, value);
		}
		return result;
	}

	private String answer(String path, Map<String, String> query)
	{
		switch(path)
		{
			case "/axis-cgi/restart.cgi":
				reboots++;
				return "Restarting system.";
			case "/axis-cgi/operator/videocontrol.cgi":
				return videocontrol(query);
			case "/axis-cgi/operator/param.cgi":
				return param(query);
			case "/axis-cgi/com/ptz.cgi":
				return ptz(query);
			default:
				return "Error: unknown path " + path;
		}
	}

	private String videocontrol(Map<String, String> query)
	{
		String action = query.get("action");
		if("disconnect".equals(action)) return "OK";
		if("goto".equals(action))
		{
			for(Map<String, String> source : sources.values())
			{
				if(source.get("Name").equals(query.get("sourcename"))) return "OK";
			}
			return "Error: unknown source";
		}
		return "Error: action " + action;
	}

	private String param(Map<String, String> query)
	{
		String action = query.get("action");
		String group = query.get("group");
		if("add".equals(action) && "Encoder".equals(group))
		{
			String name = "E" + (++lastSource);
			sources.put(name, fields(query, "Encoder.E."));
			return name + " OK";
		}
		if(group == null || !group.startsWith("Encoder.") || !sources.containsKey(group.substring(8)))
		{
			return "Error: unknown group";
		}
		String name = group.substring(8);
		if("update".equals(action))
		{
			sources.get(name).putAll(fields(query, group + "."));
			return "OK";
		}
		if("remove".equals(action))
		{
			sources.remove(name);
			return "OK";
		}
		return "Error: action " + action;
	}

	private static Map<String, String> fields(Map<String, String> query, String prefix)
	{
		Map<String, String> result = new TreeMap<String, String>();
		for(Map.Entry<String, String> entry : query.entrySet())
		{
			if(entry.getKey().startsWith(prefix)) result.put(entry.getKey().substring(prefix.length()), entry.getValue());
		}
		return result;
	}

	private String ptz(Map<String, String> query)
	{
		for(Map.Entry<String, String> entry : query.entrySet())
		{
			switch(entry.getKey())
			{
				case "gotoserverpresetno":
					Map<String, String> preset = presets.get(Integer.parseInt(entry.getValue()));
					if(preset == null) return "Error: preset " + entry.getValue() + " not found";
					ptz.clear();
					ptz.putAll(preset);
					break;
				case "setserverpresetno":
					presets.put(Integer.parseInt(entry.getValue()), new TreeMap<String, String>(ptz));
					break;
				case "continuouspantiltmove":
				case "continuouszoommove":
				case "continuousfocusmove":
				case "continuousirismove":
				case "autofocus":
				case "autoiris":
					ptz.put(entry.getKey(), entry.getValue());
					break;
				default:
					return "Error: parameter " + entry.getKey();
			}
		}
		return "OK";
	}

	public static void main(String[] args) throws Exception
	{
		AxisCamera camera = new AxisCamera(args[0], args[1], args[2]);
		if(args.length > 3) camera.listenPtzSocket(Integer.parseInt(args[3]));
		System.out.println("Camera on http://" + args[0] + ":80");
	}
}
