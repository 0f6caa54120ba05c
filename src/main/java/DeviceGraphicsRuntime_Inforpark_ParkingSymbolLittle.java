/*
 * Colours a small parking symbol from the device's status code and alarm counters, while
 * commands() only paints the background green. status() has no exception handling, so a missing
 * status or alarms object propagates to the caller.
 */
import art.library.model.devices.Device;
import art.library.model.devices.parking.ParkingAlarms;
import art.library.model.devices.parking.ParkingInformation;
import art.library.model.devices.parking.ParkingStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_ParkingSymbolLittle extends DeviceGraphicsRuntime
{
	public DeviceGraphicsRuntime_Inforpark_ParkingSymbolLittle(Device device, SVGDiagram diagram)
	{
		super(device, diagram);
	}
	
	public void status()
	{
		Device device = getDevice();
		ParkingInformation deviceInformation = (ParkingInformation)device.getDeviceInformation();
		ParkingStatus deviceStatus = (ParkingStatus)device.getDeviceStatus();
		ParkingAlarms deviceAlarms = (ParkingAlarms)device.getDeviceAlarms();

		String backgroundColor = "#000000";

		String iconColor = "#000000";
		
		// Statuses 1 to 3 start green, turning red when alarm_complete is positive or yellow when
		// only alarm_almost_complete is; the complete check comes first, so it wins when both are
		// set. Other listed codes give fixed pairs, and an unlisted code leaves both colours
		// black.
		switch( deviceStatus.status )
		{
			case 1 :
			case 2 :
			case 3 :
			{
				backgroundColor = "#00FF00";
				iconColor = "#007C00";
				
				if( deviceAlarms.alarm_complete > 0 )
				{
					backgroundColor = "#FF0000";
					iconColor = "#7C0000";
				}
				else if( deviceAlarms.alarm_almost_complete > 0 )
				{
					backgroundColor = "#FFFF00";
					iconColor = "#7C7C00";
				}
				
				break;
			}
			case 4 :
			{
				backgroundColor = "#B97A57";
				iconColor = "#5A3B2A";
				break;
			}
			case 5 :
			{
				backgroundColor = "#7C7C7C";
				iconColor = "#3E3E3E";
				break;
			}
			case 6 :
			{
				backgroundColor = "#0000FF";
				iconColor = "#00007C";
				break;
			}
			case 7 :
			{
				backgroundColor = "#FF00FF";
		        iconColor = "#7C007C";
				break;
			}
			case 8 :
			{
				backgroundColor = "#FF00FF";
		        iconColor = "#7C007C";
				break;
			}
		}

		
		setAttribute("Background", "fill", backgroundColor);
		// The darker icon colour is reused for the border stroke.
		setAttribute("Border", "stroke", iconColor);
		
		setAttribute("Icon", "display", "inline");
		setAttribute("Icon", "fill", iconColor);
	}
	
	public void commands()
	{
		String commandsBackgroundColor = "#00FF00";
		
    	setAttribute("Background", "fill", commandsBackgroundColor);
	}
}
