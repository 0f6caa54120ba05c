/*
 * Issues pan, tilt, zoom, focus, iris and preset commands to ptz.cgi on the device held by axis,
 * reading its address and credentials on every call. Each method builds one name=value parameter
 * and sends it through CGIPtz.get. When the reply contains 'Error:', the method retries once
 * through CGIPtz.getWithUrlCredentials. A method returns false only when both attempts fail in
 * that way. Any other reply body counts as success, since nothing else in it is checked.
 */
package art.libraries.axis;

public class PTZ
{
	/**
	 * Shared with Axis, so changes to its address or credentials apply to the next command.
	 */
	private Axis axis;

	public PTZ(Axis axis)
	{
		this.axis = axis;
	}

	/**
	 * Moves to stored preset number value; preset(3) sends gotoserverpresetno=3, with no range
	 * check.
	 */
	public boolean preset(int value)
	{
		String parameter = "gotoserverpresetno=" + value;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		// Fallback: repeats the identical request with the credentials in the URL. Only a second
		// 'Error:' reply gives false.
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}

	/**
	 * Stores the current position as preset number value through setserverpresetno.
	 */
	public boolean setPreset(int value)
	{
		String parameter = "setserverpresetno=" + value;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}

	/**
	 * Signed speeds are sent as given, so move(50, -20) sends continuouspantiltmove=50,-20.
	 */
	public boolean move(int panspeed, int tiltspeed)
	{
		String parameter = "continuouspantiltmove=" + panspeed + "," + tiltspeed;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}

	/**
	 * Same request-and-fallback pattern with continuouszoommove; speed is not range-checked.
	 */
	public boolean zoom(int speed)
	{
		String parameter = "continuouszoommove=" + speed;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}
	
	/**
	 * Same pattern with continuousfocusmove.
	 */
	public boolean focus(int speed)
	{
		String parameter = "continuousfocusmove=" + speed;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}
	
	/**
	 * Same pattern with continuousirismove.
	 */
	public boolean iris(int speed)
	{
		String parameter = "continuousirismove=" + speed;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}
	
	/**
	 * Maps the flag to 'on' or 'off' for the autofocus parameter; autoiris below does the same.
	 */
	public boolean autofocus(boolean on)
	{
		String valor = "on";
		if(!on) valor = "off";
		String parameter = "autofocus=" + valor;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}
	
	public boolean autoiris(boolean on)
	{
		String valor = "on";
		if(!on) valor = "off";
		String parameter = "autoiris=" + valor;
		String www = "/axis-cgi/com/ptz.cgi?";
		String resultado = CGIPtz.get(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
		resultado = CGIPtz.getWithUrlCredentials(axis.address, www, parameter, axis.username, axis.password);
		if(resultado.contains("Error:")){
			return false;}
		}
		return true;
	}
}
