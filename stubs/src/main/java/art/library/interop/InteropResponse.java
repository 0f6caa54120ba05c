// Stand-in for the library's interop response (art.library is not here): the values answered.
package art.library.interop;

public class InteropResponse
{
	private final Object[] value;

	public InteropResponse(Object... value)
	{
		this.value = value;
	}

	public Object[] getValue()
	{
		return value;
	}
}
