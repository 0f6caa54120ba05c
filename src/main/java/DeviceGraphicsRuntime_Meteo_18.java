/*
 * Redraws a weather station symbol from its status and alarms. A switch on the status code picks
 * an inner colour for the background and a darker outer colour for the border and the weather
 * icon, and codes outside 0x01 to 0x08 leave both black. All weather icons are hidden first, and
 * then the one matching the present weather code is shown. The aura is shown in red only under a
 * weather alarm, and the five sensor readings are written as text. Any exception is printed and
 * ends the redraw at that point.
 */
import art.library.model.devices.Device;
import art.library.model.devices.meteo.MeteoAlarms;
import art.library.model.devices.meteo.MeteoStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Meteo_18 extends DeviceGraphicsRuntime {
	public DeviceGraphicsRuntime_Meteo_18(Device device, SVGDiagram diagram){
    	super(device, diagram);
    }
    //Timer Event
    public void timer(){
    	
    }
    //Status Event
    public void status(){		
    	try{
    		Device device = getDevice();
        	String cDInColor = "#000000";
        	String cDOutColor = "#000000";
    		MeteoStatus status = (MeteoStatus)device.getDeviceStatus();
    		MeteoAlarms alarms = (MeteoAlarms)device.getDeviceAlarms();
    		
    		switch(device.getDeviceStatus().status){
    			case 0x01:
    				cDInColor = "#00FF00";
    				cDOutColor = "#007C00";
    				break;
    			case 0x02:
    				cDInColor = "#FFFF00";
    				cDOutColor = "#7C7C00";
    				break;
    			// Code 0x03 turns red only when the no-weather alarm is set; otherwise it looks
    			// the same as 0x01.
    			case 0x03:
    				if (alarms.hasAlarmNoWeather()){
	    				cDInColor = "#FF0000";
	    				cDOutColor = "#7C0000";
    				}else{
    					cDInColor = "#00FF00";
	    				cDOutColor = "#007C00";
    				}
    				break;
    			case 0x04:
    				cDInColor = "#B97A57";
    				cDOutColor = "#5A3B2A";
    				break;
    			case 0x05:
    				cDInColor = "#7C7C7C";
    				cDOutColor = "#3E3E3E";
    				break;
    			case 0x06:
    				cDInColor = "#0000FF";
    				cDOutColor = "#00007C";
    				break;
    			case 0x07:
    				cDInColor = "#FF00FF";
    				cDOutColor = "#7C007C";
    				break;
    			case 0x08:
    				cDInColor = "#FF00FF";
    				cDOutColor = "#7C007C";
    				break;
    			default:
    				break;
    		}
			
			//Update attributes
			setAttribute("Present weather clear","display","none"); 
			// Every icon starts hidden, so at most one is shown after the switch below, and this
			// method never shows the unknown icon.
			setAttribute("Present weather wind","display","none"); 
			setAttribute("Present weather fog","display","none"); 
			setAttribute("Present weather rain","display","none"); 
			setAttribute("Present weather snow","display","none"); 
			setAttribute("Present weather snow and rain","display","none"); 
			setAttribute("Present weather unknown","display","none"); 

			if (alarms.hasAlarmWeather()){
				setAttribute("Aura","display","inline"); 
				setAttribute("Aura","fill","#FF0000"); 
			}else{
				setAttribute("Aura","display","none"); 
			}
			
			setAttribute("Background","fill",cDInColor);		
			setAttribute("Border","stroke", cDOutColor);			
			
			// Pads the device number to at least four digits, so 7 becomes "0007", while 12345
			// keeps all five digits.
			setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));
			 

			
			//Show this for actual icon
			switch (status.getPresentWeather()){
				// Code 0x05 shows the combined snow-and-rain icon and 0x06 the snow icon. Any
				// other code leaves every icon hidden.
				case 0x01:
					setAttribute("Present weather clear","display","inline"); 
					setAttribute("Present weather clear","fill",cDOutColor); 
					break;
				case 0x02:
					setAttribute("Present weather wind","display","inline"); 
					setAttribute("Present weather wind","fill",cDOutColor); 
					break;
				case 0x03:
					setAttribute("Present weather fog","display","inline"); 
					setAttribute("Present weather fog","fill",cDOutColor); 
					break;
				case 0x04:
					setAttribute("Present weather rain","display","inline"); 
					setAttribute("Present weather rain","fill",cDOutColor,1); 
					break;
				case 0x05:
					setAttribute("Present weather snow and rain","display","inline"); 
					setAttribute("Present weather snow and rain","fill",cDOutColor); 
					break;
				case 0x06:
					setAttribute("Present weather snow","display","inline"); 
					setAttribute("Present weather snow","fill",cDOutColor); 
					break;

				default:
				break;
			}	
	
			// The five readings are cleared first, so if fetching one below throws, that reading
			// and the ones after it stay empty instead of showing earlier values.
			setText("Information temperature","");
			setText("Information humidity","");
			setText("Information wind","");
			setText("Information visibility","");
			setText("Information rain","");
			
			//Temperature
			setText("Information temperature",status.getSensorAverageValueText((short) 5)); 
			//Humidity
			setText("Information humidity",status.getSensorAverageValueText((short) 6)); 
			//Wind speed
			setText("Information wind",status.getSensorAverageValueText((short) 4)); 
			//Visibility
			setText("Information visibility",status.getSensorAverageValueText((short) 7)); 
			//Rain
			setText("Information rain",status.getSensorAverageValueText((short) 8)); 



    	}catch(Exception ex){
			ex.printStackTrace();
    	}
	}
}
