// Stand-in for the library's alarm configuration of a user (art.library is not here): for one
// alarm name, whether it notifies with a popup, plays a sound, and is enabled.
package art.library.model.transactions.alarms;

public class AlarmUserConfiguration
{
	public String alarm;
	public boolean notification;
	public boolean sound;
	public boolean enabled = true;
}
