/*
 * Gson adapter that builds a PollDetails object from a poll payload that may arrive as a single
 * JSON object or as an array. For an array only the first element is mapped, and an empty array
 * gives null. The mapping itself is handed to a plain Gson instance.
 */
package com.lanvivex.networkinterface.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollDetails;

import java.lang.reflect.Type;

public class PollDetailDeserializer implements JsonDeserializer<PollDetails> {
    /**
     * This Gson has no adapters registered, so it maps PollDetails by reflection and does not call
     * back into this deserializer, as the context would.
     */
    private Gson gson = new Gson();

    @Override
    public PollDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = null;
        if (json.isJsonArray())
        {
            JsonArray jsonArray = json.getAsJsonArray();

            // Only element 0 is read, so any later entries are dropped. The cast throws
            // ClassCastException if that element is a primitive, a nested array or a JSON null.
            if (jsonArray !=null && jsonArray.size()>0)
                jsonObject =(JsonObject) jsonArray.get(0);
        }else {
            jsonObject = json.getAsJsonObject();
        }

        // jsonObject is null only when the array was empty. A primitive at the top level fails
        // earlier, in getAsJsonObject.
        if (jsonObject !=null)
            return gson.fromJson(jsonObject, PollDetails.class);
        else
            return null;
    }
}
