/*
 * Builds the "<plugin>.<name>" key and reads it from GWADLocalData; ids come back as an empty
 * string when the key is missing.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import com.brineria.gameworks_adsdk.data.GWADLocalData;

/**
 * A plugin's settings from GWADAppConfig.json, read under "<plugin>.<name>".
 */
public abstract class BaseGameworksAdTemplate {

    protected String getAppid(String plugin){
        return GWADLocalData.GetInstance().readProperty(plugin + ".appid", "");
    }

    protected String getInstSceneID(String plugin){
        return GWADLocalData.GetInstance().readProperty(plugin + ".inst_id", "");
    }

    protected String getVideoSceneID(String plugin){
        return GWADLocalData.GetInstance().readProperty(plugin + ".video_id", "");
    }

    protected int getInstAdPriority(String plugin, int defaultPriority){
        // The value must be whole-number text: optString gives a JSON number's text, so 5 or "5"
        // parses, but 3.5 or a word makes Integer.parseInt throw NumberFormatException; a missing
        // key gives defaultPriority.
        return Integer.parseInt(GWADLocalData.GetInstance().readProperty(plugin + ".inst_priority", String.valueOf(defaultPriority)));
    }

    protected int getVideoAdPriority(String plugin, int defaultPriority){
        return Integer.parseInt(GWADLocalData.GetInstance().readProperty(plugin + ".video_priority", String.valueOf(defaultPriority)));
    }
}
