// Stand-in for the client program's model (art.client is not here): the session, the devices, the
// alarms and the controllers by class name.
package art.client.models;

import java.util.HashMap;
import java.util.Map;

public class Model
{
	public Session currentSession = new Session();
	public ModelDevices modelDevices = new ModelDevices();
	public ModelAlarms modelAlarms = new ModelAlarms();
	private final Map<String, Object> controllers = new HashMap<String, Object>();

	public void addController(Object controller)
	{
		controllers.put(controller.getClass().getName(), controller);
	}

	public Object getController(String className)
	{
		return controllers.get(className);
	}
}
