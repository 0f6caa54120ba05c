/*
 * Asks the device to restart through restart.cgi with Basic authentication and returns the reply
 * body. Axis.reboot reads the 'Error:Timeout' result as failure.
 */
package art.libraries.axis;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

class CGIReboot extends CGI
{
	static public String reboot(String address,
							   String username,
							   String password)
	{
		String addr = "http://" + address + "/axis-cgi/restart.cgi";
		String resultado = "";
		try
		{
			Base64.Encoder encoder = Base64.getEncoder();
			URL url = new URL(addr);
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			String encoding = encoder.encodeToString((username + ":" + password).getBytes());
			conn.setRequestProperty("Authorization", "Basic " + encoding);
			conn.setRequestMethod("GET");
			// 2 s connect and 1 s read timeouts, the same as the PTZ requests.
			conn.setConnectTimeout(2000);
			conn.setReadTimeout(1000);
			
			conn.connect();
			InputStream in = conn.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));

			String linea = reader.readLine();
			while(linea != null)
			{
				resultado += linea + "\n";
				linea = reader.readLine();
			}
			conn.disconnect();
			return resultado;
		}
		catch(Exception e)
		{
		}
		// Exceptions are dropped without a stack trace, so a refused connection, an HTTP error
		// status and a timeout all return this same text.
		return "Error:Timeout";
	}
}
