/*
 * Maps one JSON object to a CallRecord, copying six values, including two dates kept as raw
 * strings, so any date format in the payload passes through unchanged.
 */
package app.mapper;

import app.model.CallRecord;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CallDeserializer implements JsonDeserializer<CallRecord> {

    @Override
    public CallRecord deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        CallRecord callRecord = new CallRecord();
        // Every key is mandatory; the first missing one, read top to bottom, throws, and no
        // CallRecord is returned for that element.
        callRecord.setCallCreatedDate(jsonObject.get("Call_Created_Date").getAsString());
        callRecord.setTicketNo(jsonObject.get("TicketNo").getAsString());
        callRecord.setCallStatus(jsonObject.get("Call_Status").getAsString());
        callRecord.setCallType(jsonObject.get("Call_Type").getAsString());
        callRecord.setSubType(jsonObject.get("Sub_Type").getAsString());
        callRecord.setStatusChangedDate(jsonObject.get("Status_Changed_Date").getAsString());
        return callRecord;
    }
}
