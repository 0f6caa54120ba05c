// Stand-in for the library's VMS board text (art.library is not here): its text and the macro it names.
package art.library.vmsboard;

public class BoardStaticText extends BoardObject
{
	public String text;
	public String macroIdentifier;

	public BoardStaticText(String text)
	{
		this.text = text;
	}
}
