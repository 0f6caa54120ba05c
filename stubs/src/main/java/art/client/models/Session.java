// Stand-in for the client program's user session (art.client is not here).
package art.client.models;

import java.util.ArrayList;
import java.util.List;

public class Session
{
	public static class SessionConfiguration
	{
		public List<Object> lalarmConfiguration = new ArrayList<Object>();
	}

	public String usernamePrincipal;
	public SessionConfiguration configuration = new SessionConfiguration();

	public String getUsernamePrincipal()
	{
		return usernamePrincipal;
	}
}
