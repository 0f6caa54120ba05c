// Stand-in for the library's serialization error (art.library is not here).
package art.library.interop.serialization;

public class SerializationException extends Exception
{
	public SerializationException(Throwable cause)
	{
		super(cause);
	}
}
