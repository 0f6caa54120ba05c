// Stand-in for the client program's invoke helper (art.client is not here): the parameters of a
// call to a service's operation.
package art.client.invokes;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;

public class Invokes
{
	public static InteropParameters getParameters(String service, String operation, InteropParameter[] parameters)
	{
		InteropParameters result = new InteropParameters();
		result.addParameter(new InteropParameter("service", service));
		result.addParameter(new InteropParameter("operation", operation));
		for (InteropParameter parameter : parameters)
		{
			result.addParameter(parameter);
		}
		return result;
	}
}
