// Stand-in for the library's VMS board document (art.library is not here): its objects and macros.
package art.library.vmsboard;

import art.library.model.transactions.vms.macro.VmsMacro;

import java.util.ArrayList;
import java.util.List;

public class BoardDocument
{
	public List<BoardObject> lobject = new ArrayList<BoardObject>();
	public List<VmsMacro> macros = new ArrayList<VmsMacro>();
}
