// Stand-in for the library's resources (art.library is not here): a resource path is a file
// relative to the working folder.
package art.library.utils.resources;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class Resources
{
	public static URL getResourceURL(String path)
	{
		try
		{
			return new File(path).toURI().toURL();
		}
		catch (MalformedURLException e)
		{
			throw new IllegalArgumentException(path, e);
		}
	}
}
