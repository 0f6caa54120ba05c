// Stand-in for the client program's shared state (art.client is not here): its configuration,
// its model and where it connects.
package art.client.models;

public class Shared
{
	public static Configuration configuration = new Configuration();
	public static Model model;
	public static boolean isConnectionExternal = false;

	// Sin traducciones: el mensaje es la propia clave
	public static String getMessage(String key)
	{
		return key;
	}
}
