// Stand-in for the client program's link to the transactions server (art.client is not here):
// answers with the alarm configurations it holds for the user named in the call.
package art.client.controllers;

import art.library.interop.InteropParameters;
import art.library.model.transactions.alarms.AlarmUserConfiguration;
import art.library.utils.licence.Licence;

import java.util.HashMap;
import java.util.Map;

public class ControllerTransactions
{
	private final Map<String, AlarmUserConfiguration[]> configurations = new HashMap<String, AlarmUserConfiguration[]>();

	public void setAlarmsUserConfiguration(String username, AlarmUserConfiguration[] configuration)
	{
		configurations.put(Licence.encrypt(username), configuration);
	}

	public AlarmUserConfiguration[] getAlarmsUserConfiguration(InteropParameters parameters)
	{
		String username = ((String[]) parameters.getBodycontent())[0];
		AlarmUserConfiguration[] result = configurations.get(username);
		return result != null ? result : new AlarmUserConfiguration[0];
	}
}
