// Stand-in for the client program's shared state (art.client is not here).
package art.client.models;

public class Shared
{
	public static boolean isConnectionExternal = false;

	// Sin traducciones: el mensaje es la propia clave
	public static String getMessage(String key)
	{
		return key;
	}
}
