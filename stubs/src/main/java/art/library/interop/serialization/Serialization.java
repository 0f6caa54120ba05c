// Stand-in for the library's JSON serialization (art.library is not here), on Jackson. Public fields
// are the properties; a document whose only member is an object (a named root) is unwrapped.
package art.library.interop.serialization;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class Serialization
{
	private static final ObjectMapper mapper = new ObjectMapper()
			.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
			.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.PUBLIC_ONLY)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.enable(SerializationFeature.INDENT_OUTPUT);

	public static Object deserialize(String className, String json) throws SerializationException
	{
		try
		{
			JsonNode node = mapper.readTree(json);
			if (node.size() == 1 && node.elements().next().isObject()) node = node.elements().next();
			return mapper.treeToValue(node, Class.forName(className));
		}
		catch (Exception e)
		{
			throw new SerializationException(e);
		}
	}

	public static String serialize(Object object) throws SerializationException
	{
		try
		{
			return mapper.writeValueAsString(object);
		}
		catch (Exception e)
		{
			throw new SerializationException(e);
		}
	}
}
