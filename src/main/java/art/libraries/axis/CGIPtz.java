/*
 * Sends pan/tilt/zoom GET requests with short timeouts and returns the reply body, or
 * 'Error:Timeout' after any exception. PTZ calls get first. If that reply contains 'Error:', PTZ
 * repeats the same request through getWithUrlCredentials, which puts the credentials in the URL
 * instead of an Authorization header.
 */
package art.libraries.axis;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

class CGIPtz extends CGI
{
	static public String get(String address, String www, String parameter, String username, String password)
	{
		String addr = "http://" + address + www + parameter;
		String resultado = "";
		try
		{
			Base64.Encoder encoder = Base64.getEncoder();

			URL url = new URL(addr);
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			String encoding = encoder.encodeToString((username + ":" + password).getBytes());
			conn.setRequestProperty("Authorization", "Basic " + encoding);
			conn.setRequestMethod("GET");
			// The short timeouts (2 s to connect, 1 s to read) keep a failing command from
			// blocking long before the fallback runs.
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
			e.printStackTrace();
		}
		return "Error:Timeout";
	}
	
	// Credenciales dentro de la URL en lugar de la cabecera Authorization
	static public String getWithUrlCredentials(String address, String www, String parameter, String username, String password)
	{
		// username and password go into the URL unencoded, so characters such as '@', ':' or '/'
		// in them change how the URL is split.
		String addr = "http://"+username+":"+password+"@"+address + www + parameter;
		String resultado = "";
		try
		{

			// The logged URL leaves out the credentials; the full reply is printed once it has
			// been read.
			System.out.println("http://" + address + www + parameter + " - " + username);
			URL url = new URL(addr);
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			conn.setRequestMethod("GET");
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
			System.out.println(resultado);

			conn.disconnect();
			return resultado;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Same failure text as get, which PTZ treats as the final failure.
		return "Error:Timeout";
	}
}
