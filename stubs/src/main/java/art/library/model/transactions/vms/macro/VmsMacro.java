// Stand-in for the library's VMS message macro (art.library is not here): the identifier it
// replaces in the texts, its type (1 travel time) and the device it reads.
package art.library.model.transactions.vms.macro;

public class VmsMacro
{
	public String identifier;
	public int type;
	public String device;
}
