/*
 * Gson adapter for Number fields that reads numbers or numeric strings as Long, maps JSON null and
 * empty strings to null, and writes values unchanged.
 */
package com.zenrezo.asman.util;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EmptyStringToNumberTypeAdapter extends TypeAdapter<Number>
{
  @Override public void write(JsonWriter out, Number value) throws IOException
  {
    if (value == null) {
      out.nullValue();
      return;
    }

    out.value(value);
  }

  @Override public Number read(JsonReader in) throws IOException
  {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    try {
      // nextString also accepts a bare number token; text such as "1.5" or "abc" fails
      // Long.parseLong and is rethrown as JsonSyntaxException.
      String result = in.nextString();
      if (TextUtils.isEmpty(result)) {
        return null;
      }
      return Long.parseLong(result);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }
}
