/*
 * Gson serializer and deserializer for doubles that turns an empty string or the string "null"
 * into 0.0 and otherwise parses the element with getAsDouble. GsonFactory registers it for both
 * Double and double.
 */
package com.ixdevo.android.retrofit.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

public class DoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double>
{

	@Override
	public JsonElement serialize(Double src, Type typeOfSrc,
			JsonSerializationContext context)
	{
		AppMethodBeat.i(51749);
		JsonElement object = serializeDouble(src, typeOfSrc, context);
		AppMethodBeat.o(51749);
		return object;
	}

	public JsonElement serializeDouble(Double src, Type typeOfSrc,
			JsonSerializationContext context)
	{
		AppMethodBeat.i(51747);
		JsonPrimitive jsonPrimitive = new JsonPrimitive(src);
		AppMethodBeat.o(51747);
		return jsonPrimitive;
	}

	@Override
	public Double deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException
	{
		AppMethodBeat.i(51752);
		Double object = deserializeDouble(json, typeOfT, context);
		AppMethodBeat.o(51752);
		return object;
	}

	public Double deserializeDouble(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException
	{
		AppMethodBeat.i(51744);
		// getAsString can throw for objects and arrays; that exception is swallowed so the parse
		// below decides the outcome.
		try
		{
			if (json.getAsString().equals("") || json.getAsString().equals("null"))
			{
				AppMethodBeat.o(51744);
				return 0.0;
			}
		}
		catch (Exception ignore)
		{
		}
		try
		{
			// Handles numbers and numeric strings, e.g. "12.5" gives 12.5; "abc" raises
			// NumberFormatException, rethrown as JsonSyntaxException so Gson reports a parse
			// error.
			Double doubleAge = json.getAsDouble();
			AppMethodBeat.o(51744);
			return doubleAge;
		}
		catch (NumberFormatException e)
		{
			JsonSyntaxException jsonSyntaxException = new JsonSyntaxException(e);
			AppMethodBeat.o(51744);
			throw jsonSyntaxException;
		}
	}
}
