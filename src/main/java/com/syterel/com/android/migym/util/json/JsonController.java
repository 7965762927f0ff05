package com.syterel.com.android.migym.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers over org.json that turn missing or mistyped values into defaults or empty
 * containers instead of exceptions, except the parse methods, which throw JSONException.
 */
public class JsonController {

    /**
     * Throws so that even reflective construction fails; the class is only meant to be used
     * through its static methods.
     */
    private JsonController() {
        throw new IllegalStateException("JsonController Utility class");

    }

    /**
     * Checks if a key with the mentioned name already exists within the current context.
     *
     * @param newObject       Instance of the JSON object containing all values and keys
     * @param stringKeyToFind Name of the key to be searched.
     * @return True - If the key exists.
     * * False - If the key does not exists.
     */
    public static boolean doesJsonKeyExist(JSONObject newObject, String stringKeyToFind) {
        // True even when the stored value is JSON null, because has() only checks for the key.
        return newObject.has(stringKeyToFind);

    }

    /**
     * Retrieves the stored Boolean value from the {@link JSONObject} instance.
     *
     * @param newObject       Instance of the JSON Object to retrieve the values from.
     * @param stringKeyToFind Name of the key to be used to retrieve the Boolean value.
     * @return The Boolean value associated with the key. Default value is false.
     */
    public static boolean getBooleanFromJson(JSONObject newObject, String stringKeyToFind) {
        // Missing keys and values that are neither a boolean nor the string "true"/"false" yield
        // false, so absence and an explicit false cannot be told apart.
        return newObject.optBoolean(stringKeyToFind);

    }

    /**
     * Retrieves the stored Double value from the {@link JSONObject} instance.
     *
     * @param newObject       Instance of the JSON Object to retrieve the values from.
     * @param stringKeyToFind Name of the key to be used to retrieve the Double value.
     * @return The Double value associated with the key, or 0 if it is missing or not a number.
     */
    public static double getDoubleFromJson(JSONObject newObject, String stringKeyToFind) {
        // optDouble gives NaN for a missing key or an unparsable value; NaN is mapped to 0 below
        // so callers never see it.
        double value = newObject.optDouble(stringKeyToFind);
        if (Double.isNaN(value)) {
            return 0;
        }
        return value;

    }

    /**
     * Retrieves the stored Integer value from the {@link JSONObject} instance.
     *
     * @param newObject       Instance of the JSON Object to retrieve the values from.
     * @param stringKeyToFind Name of the key to be used to retrieve the Integer value.
     * @return The Integer value associated with the key.
     */
    public static int getIntFromJson(JSONObject newObject, String stringKeyToFind) {
        // Missing or non-numeric values give 0, and a fractional number is truncated, e.g. 3.9
        // becomes 3.
        return newObject.optInt(stringKeyToFind);

    }

    /**
     * Retrieve the value at an index in the {@link JSONArray} instance which is of type
     * {@link JSONArray}.
     *
     * @param newArray        Instance of the JSON Array to retrieve the values from.
     * @param arrayIndexValue Index of the value in the array.
     * @return The instance of type {@link JSONArray} at the provided index, or an empty one.
     */
    public static JSONArray getJsonArrayFromArray(JSONArray newArray, int arrayIndexValue) {
        // Returns a fresh empty array when the index is out of range or the element is not an
        // array, so callers can iterate without a null check.
        JSONArray arrayValue = newArray.optJSONArray(arrayIndexValue);
        if (arrayValue == null) {
            return getNewJsonArray();
        }
        return arrayValue;

    }

    /**
     * Retrieve the array key value from the {@link JSONObject} as an instance of {@link JSONArray}.
     *
     * @param objectValue     Instance of the JSON Object to retrieve the values from.
     * @param stringKeyToFind Name of the key to be used to retrieve the array from the object.
     * @return The instance of {@link JSONArray} containing the Array data for the key from the
     * {@link JSONObject} instance.
     */
    public static JSONArray getJsonArrayFromObject(JSONObject objectValue, String stringKeyToFind) {
        // Missing keys and non-array values both produce a new empty array; writes to it are not
        // reflected in objectValue.
        JSONArray keyValue = objectValue.optJSONArray(stringKeyToFind);
        if (keyValue == null) {
            return getNewJsonArray();
        }
        return keyValue;

    }

    /**
     * Converts the {@link String} value into {@link JSONArray}.
     *
     * @param stringValueToConvert String Value to be used for conversion into {@link JSONArray}.
     * @return An instance of {@link JSONArray} using the {@link String} value provided.
     */
    public static JSONArray getJsonArrayFromString(String stringValueToConvert)
            throws JSONException {
        // Throws JSONException on malformed text; no fallback is given here.
        return new JSONArray(stringValueToConvert);

    }

    /**
     * Retrieve the value at the provided index within the {@link JSONArray} instance, which is
     * of type {@link JSONObject} in nature.
     *
     * @param arrayValue      Instance of the JSON Array to retrieve the values from.
     * @param arrayIndexValue Index of the value in the array.
     * @return The instance of type {@link JSONObject} at the provided index, or an empty one.
     */
    public static JSONObject getJsonObjectFromArray(JSONArray arrayValue, int arrayIndexValue) {
        // Out-of-range indexes and non-object elements produce a new empty object rather than
        // null.
        JSONObject jsonObject = arrayValue.optJSONObject(arrayIndexValue);
        if (jsonObject == null) {
            return getNewJsonObject();
        }
        return jsonObject;

    }

    /**
     * Retrieve the object for the provided key within the {@link JSONObject} instance, which is
     * an object in nature.
     *
     * @param newObject       Instance of the JSON Object to retrieve the values from.
     * @param stringKeyToFind Name of the key to be used to retrieve the object.
     * @return The instance of type {@link JSONObject} for the key, or an empty one.
     */
    public static JSONObject getJsonObjectFromObject(JSONObject newObject, String stringKeyToFind) {
        // A missing key, JSON null or a value of another type all produce a new empty object.
        JSONObject objectValue = newObject.optJSONObject(stringKeyToFind);
        if (objectValue == null) {
            return getNewJsonObject();
        }
        return objectValue;

    }

    /**
     * @return An empty instance of {@link JSONArray}.
     */
    public static JSONArray getNewJsonArray() {
        // A new instance on each call, so callers may mutate it freely.
        return new JSONArray();
    }

    /**
     * @return An empty instance of {@link JSONObject}.
     */
    public static JSONObject getNewJsonObject() {
        return new JSONObject();

    }

    /**
     * Retrieves the stored {@link String} value from the {@link JSONObject} instance.
     *
     * @param newObject       Instance of the JSON Object to retrieve the value from.
     * @param stringKeyToFind Name of the key to be used to retrieve the {@link String} value.
     * @return The {@link String} value associated with the key.
     * * Default value is an empty string.
     */
    public static String getStringFromJson(JSONObject newObject, String stringKeyToFind) {
        // optString gives "" for a missing key and "null" for JSON null; any case of "null" is
        // then turned into "", so a genuine string "NULL" is also lost.
        String value = newObject.optString(stringKeyToFind);
        if (value.equalsIgnoreCase("Null")) {
            return "";
        }
        return value;

    }

    /**
     * Retrieves the stored {@link String} value for the mentioned index from the instance of
     * {@link JSONArray} instance.
     *
     * @param newArray        Instance of the JSON Array to retrieve the value from.
     * @param arrayIndexValue Index associated with which the value is to be retrieved.
     * @return The {@link String} value associated with the index.
     */
    public static String getStringFromJsonArray(JSONArray newArray, int arrayIndexValue) {
        // Out-of-range or null elements give an empty string; numbers and booleans come back in
        // their string form.
        return newArray.optString(arrayIndexValue);

    }

    /**
     * Retrieves the stored Boolean value from the {@link JSONObject} instance.
     *
     * @param newObject         Instance of the JSON Object to retrieve the values from.
     * @param stringKeyToFind   Name of the key to be used to retrieve the Boolean value.
     * @param stringDefaultValue Default value associated with the key.
     * @return The Boolean value associated with the key, if found or default value.
     */
    public static boolean getBooleanFromJson(JSONObject newObject, String stringKeyToFind, boolean stringDefaultValue){
    // The default applies only when the key is absent; a present key with a non-boolean value
    // yields false, not the default.
    return newObject.has(stringKeyToFind) ? newObject.optBoolean(stringKeyToFind) : stringDefaultValue;

}

/**
 * Retrieves the stored Integer value from the {@link JSONObject} instance.
 *
 * @param newObject         Instance of the JSON Object to retrieve the values from.
 * @param stringKeyToFind   Name of the key to be used to retrieve the Integer value.
 * @param stringDefaultValue Default value associated with the key.
 * @return The integer value associated with the key, if non-zero, or default value.
 */
    public static int getIntFromJson(JSONObject newObject, String stringKeyToFind, int stringDefaultValue){
// Zero is treated as missing, so a stored 0 is replaced by the default, e.g. {"n":0} with default
// 5 returns 5.
return newObject.optInt(stringKeyToFind)!=0?newObject.optInt(stringKeyToFind):stringDefaultValue;

        }

/**
 * Converts the {@link String} value into {@link JSONObject}.
 *
 * @param stringValueToConvert String Value to be used for conversion into {@link JSONObject}.
 * @return An instance of {@link JSONObject} using the {@link String} value provided.
 */
    public static JSONObject getNewJsonObject(String stringValueToConvert) throws JSONException {

        // Throws JSONException for malformed or non-object text.
        return new JSONObject(stringValueToConvert);

        }

/**
 * Retrieves the stored Double value from the {@link JSONObject} instance.
 *
 * @param newObject         Instance of the JSON Object to retrieve the values from.
 * @param stringKeyToFind   Name of the key to be used to retrieve the Double value.
 * @param stringDefaultValue Default value associated with the key.
 * @return The Double value associated with the key, if found or default value.
 */
    public static double getDoubleFromJson(JSONObject newObject, String stringKeyToFind, double stringDefaultValue){
// Unlike the two-argument overload, a missing or unparsable value gives the default instead of 0.
return newObject.optDouble(stringKeyToFind,stringDefaultValue);

        }

/**
 * Parses the string stored for the provided key within the existing {@link JSONObject}
 * instance into a new {@link JSONObject}.
 *
 * @param newObject       Instance of the JSON Object to retrieve the values from.
 * @param stringKeyToFind Name of the key whose string value is to be parsed.
 * @return The instance of type {@link JSONObject} parsed from the value of the key.
 */
    public static JSONObject getNewJsonObject(JSONObject newObject, String stringKeyToFind)throws JSONException {

        // The value must be a string holding JSON object text; a missing key, or a malformed
        // string, throws JSONException.
        return new JSONObject(newObject.getString(stringKeyToFind));

        }

/**
 * Retrieves the stored {@link String} value from the {@link JSONObject} instance.
 *
 * @param newObject         Instance of the JSON Object to retrieve the values from.
 * @param stringKeyToFind   Name of the key to be used to retrieve the {@link String} value.
 * @param stringDefaultValue Default value associated with the key.
 * @return The {@link String} value associated with the key, if found or default value.
 */
    public static String getStringFromJson(JSONObject newObject, String stringKeyToFind, String stringDefaultValue){
// Unlike the two-argument overload, JSON null comes back as "null" here and the default is not
// used; only an empty or missing value falls back.
String value = newObject.optString(stringKeyToFind);
        if(value.isEmpty())
        return stringDefaultValue;

        else return value;

    }


}
