// Stand-in for the library's status of an ITC barrier (art.library is not here).
package art.library.model.devices.barrier.status;

public class BarrierStatusITC
{
}
