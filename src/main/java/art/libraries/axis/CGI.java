/*
 * Static helpers that pull values out of CGI reply text made of name=value lines, the kind
 * returned by CGIConnection and CGIPtz, which extend this class. Each helper swallows exceptions
 * and falls back to an empty string, zero, false or an empty array. A missing parameter and a
 * malformed one therefore look the same to callers. The typed and list helpers all start from
 * getStringValue.
 */
package art.libraries.axis;

import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

class CGI
{
	/**
	 * Finds the first 'parametro=' anywhere in datos and returns the rest of that line. For
	 * 'a=1\nb=2\n' and 'b', the start is 6, the newline is at 7, and the result is '2'.
	 */
	static public String getStringValue(String datos, String parametro)
	{
		try
		{
			int indice1 = datos.indexOf(parametro + "=");
			// When the name is absent, indice1 stays -1, substring then throws, and the catch
			// yields an empty string.
			if(indice1 >= 0) indice1 += parametro.length() + 1;
			int indice2 = datos.indexOf("\n", indice1);
			// A value on the last line with no trailing newline runs to the end of datos.
			if(indice2 < 0) indice2 = datos.length();
			String valor = datos.substring(indice1,indice2);
			return valor;
		}
		catch(Exception e)
		{
		}
		return new String();
	}

	static public int getIntegerValue(String datos, String parametro)
	{
		try
		{
			String valor = getStringValue(datos, parametro);
			// Missing or non-numeric values fall through to 0, which cannot be told apart from a
			// real 0.
			return Integer.parseInt(valor);
		}
		catch(Exception e)
		{
		}
		return 0;
	}

	static public boolean getBooleanValue(String datos, String parametro)
	{
		try
		{
			String valor = getStringValue(datos, parametro);
			// Only 'true' in any letter case counts; 'yes' or '1' give false.
			return valor.equalsIgnoreCase("true") ? true : false;
		}
		catch(Exception e)
		{
		}
		return false;
	}

	static public String[] getListStringValue(String datos, String parametro)
	{
		try
		{
			if(datos.length() == 0)
				return new String[0];
			Vector valores = new Vector();
			String valor = getStringValue(datos, parametro);

			// Each comma-separated item becomes a quoted string so StreamTokenizer returns it
			// whole in sval with inner spaces kept. For example, 'a,b c' becomes '"a" "b c"',
			// giving 'a' and 'b c'.
			valor = valor.replace(",", "\" \"");
			valor = "\"" + valor + "\"";
			StreamTokenizer stream = new StreamTokenizer(new StringReader(valor));
			stream.wordChars(32, 32);
			stream.wordChars(47, 47);
			stream.wordChars(95, 95);
			for(int token = stream.nextToken(); token != stream.TT_EOF; token = stream.nextToken())
			{
				// Empty items, such as the middle of 'a,,b', become "" and are dropped here.
				if(stream.sval.length() > 0)
					valores.add(stream.sval);
			}

			String[] resultado = new String[valores.size()];
			for(int i = 0; i < valores.size(); i++)
				resultado[i] = (String)valores.elementAt(i);
			return resultado;
		}
		catch(Exception e)
		{
			return new String[0];
		}
	}

	static public int[] getListIntegerValue(String datos, String parametro)
	{
		try
		{
			// Empty datos, or any exception while reading numbers, gives an empty array.
			if(datos.length() == 0)
				return new int[0];
			Vector valores = new Vector();
			String valor = getStringValue(datos, parametro);

			StreamTokenizer stream = new StreamTokenizer(new StringReader(valor));
			valor = valor.replace(",", " ");
			for(int token = stream.nextToken(); token != stream.TT_EOF; token = stream.nextToken())
			{
				token = stream.nextToken();
				valores.add(new Integer((int)stream.nval));
			}

			int[] resultado = new int[valores.size()];
			for(int i = 0; i < valores.size(); i++)
				resultado[i] = (Integer)valores.elementAt(i);
			return resultado;
		}
		catch (Exception e)
		{
			return new int[0];
		}
	}

	static public double[] getListDoubleValue(String datos, String parametro)
	{
		try
		{
			// Empty datos, or any exception while reading numbers, gives an empty array.
			if(datos.length() == 0)
				return new double[0];
			Vector valores = new Vector();
			String valor = getStringValue(datos, parametro);

			StreamTokenizer stream = new StreamTokenizer(new StringReader(valor));
			valor = valor.replace(",", " ");
			for(int token = stream.nextToken(); token != stream.TT_EOF; token = stream.nextToken())
			{
				token = stream.nextToken();
				valores.add(new Double(stream.nval));
			}

			double[] resultado = new double[valores.size()];
			for(int i = 0; i < valores.size(); i++)
				resultado[i] = (Double)valores.elementAt(i);
			return resultado;
		}
		catch(Exception e)
		{
			return new double[0];
		}
	}
}
