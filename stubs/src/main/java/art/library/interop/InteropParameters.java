// Stand-in for the library's interop parameter list (art.library is not here).
package art.library.interop;

import java.util.ArrayList;
import java.util.List;

public class InteropParameters
{
	private final List<InteropParameter> parameters = new ArrayList<InteropParameter>();
	private Object bodycontent;

	public void addParameter(InteropParameter parameter)
	{
		parameters.add(parameter);
	}

	public Object getParameterValue(String name)
	{
		for (InteropParameter parameter : parameters)
		{
			if (parameter.getName().equals(name)) return parameter.getValue();
		}
		return null;
	}

	public void addBodycontent(Object bodycontent)
	{
		this.bodycontent = bodycontent;
	}

	public Object getBodycontent()
	{
		return bodycontent;
	}
}
