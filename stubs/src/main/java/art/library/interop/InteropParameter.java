// Stand-in for the library's interop parameter (art.library is not here): a name and a value.
package art.library.interop;

public class InteropParameter
{
	private final String name;
	private final Object value;

	public InteropParameter(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}
}
