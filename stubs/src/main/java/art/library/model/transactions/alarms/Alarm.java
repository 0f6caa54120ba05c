// Stand-in for the library's alarm of the client (art.library is not here): one raised alarm of a
// device, with the user configuration for its name, and whether an operator validated or
// confirmed it.
package art.library.model.transactions.alarms;

public class Alarm
{
	public String device;
	public String name;
	public long timestampActivation;
	public AlarmUserConfiguration alarmUserConfiguration;
	public boolean validated;
	public boolean confirmed;
	public boolean active;
	public int countDownNotification;
	public int countDownSonority;

	public boolean wasValidated()
	{
		return validated;
	}

	public boolean wasConfirmed()
	{
		return confirmed;
	}

	public boolean isActive()
	{
		return active;
	}

	public boolean isEnabled()
	{
		return alarmUserConfiguration == null || alarmUserConfiguration.enabled;
	}

	public int getCountDownNotification()
	{
		return countDownNotification;
	}

	public int getCountDownSonority()
	{
		return countDownSonority;
	}

	public String getUniqueIdentifier()
	{
		return device + "/" + name + "/" + timestampActivation;
	}
}
