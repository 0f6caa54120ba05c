// Stand-in for the client program's configuration (art.client is not here).
package art.client.models;

public class Configuration
{
	public static class General
	{
		public String language = "en";
	}

	public static class SosConfiguration
	{
		public int port = 6666;
	}

	public General general = new General();
	public SosConfiguration sos = new SosConfiguration();
	// Segundos entre ciclos de alarmas
	public int alarmsPolling = 1;
}
