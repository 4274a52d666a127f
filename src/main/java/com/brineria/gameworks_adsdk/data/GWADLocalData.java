/*
 * Holds the one parsed config object that the plugins read their settings from; until loadConfig
 * succeeds every read returns its default, and each successful call replaces all keys at once.
 */
package com.brineria.gameworks_adsdk.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad settings loaded from GWADAppConfig.json: one flat JSON object, keys "<plugin>.<name>".
 */
public class GWADLocalData {
    private static GWADLocalData instance = null;

    private JSONObject properties = new JSONObject();

    public static GWADLocalData GetInstance(){
        if (instance == null)
            instance = new GWADLocalData();
        return instance;
    }

    /**
     * On malformed text the JSONException is thrown before the assignment, so the previous
     * settings stay in force.
     */
    public void loadConfig(String json) throws JSONException {
        properties = new JSONObject(json);
    }

    // Numbers and booleans are read as their text, e.g. "2" or "true".
    public String readProperty(String key, String defaultValue){
        return properties.optString(key, defaultValue);
    }
}
