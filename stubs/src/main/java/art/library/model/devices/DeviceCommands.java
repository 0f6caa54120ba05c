// Stand-in for the library's device commands (art.library is not here). A command set is empty
// while every public field of its class still holds its default (0, false or null).
package art.library.model.devices;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DeviceCommands
{
	public boolean isEmpty()
	{
		try
		{
			for (Field field : getClass().getFields())
			{
				if (Modifier.isStatic(field.getModifiers())) continue;
				Object value = field.get(this);
				if (value != null && !value.equals(0) && !value.equals(false) && !value.equals(0L) && !value.equals(0.0)) return false;
			}
		}
		catch (IllegalAccessException e)
		{
		}
		return true;
	}
}
