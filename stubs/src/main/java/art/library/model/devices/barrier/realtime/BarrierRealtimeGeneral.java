// Stand-in for the library's realtime of a general barrier (art.library is not here).
package art.library.model.devices.barrier.realtime;

public class BarrierRealtimeGeneral
{
	public int lock;
	public int position;
}
