// Stand-in for the library's VMS board object (art.library is not here).
package art.library.vmsboard;

public class BoardObject
{
}
