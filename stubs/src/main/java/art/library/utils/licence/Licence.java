// Stand-in for the library's licence utilities (art.library is not here): encrypt is a plain
// reversible encoding (Base64 of the UTF-8 bytes), with no key.
package art.library.utils.licence;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Licence
{
	public static String encrypt(String text)
	{
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
