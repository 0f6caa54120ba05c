// Stand-in for the library's realtime of an ITC barrier (art.library is not here).
package art.library.model.devices.barrier.realtime;

public class BarrierRealtimeITC
{
	public int lock;
	public int position;
	public int loopInput;
	public int loopOutput;
	public int trafficLight;
}
