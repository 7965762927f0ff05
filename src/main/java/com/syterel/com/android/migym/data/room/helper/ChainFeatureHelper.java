package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.ChainFeature;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is ChainFeature helper class having methods to parse ChainFeature data from API or JSON.
 */
public class ChainFeatureHelper {

    //Private constructor to prevent instantiation
    private ChainFeatureHelper() {
        // Throwing blocks instantiation even through reflection, so the class is static-only.
        throw new IllegalStateException("ChainFeatureHelper Utility class");
    }

    //#Region - Variable Constants
    private static final String CHAIN_FEATURES = "chain_features";
    //#EndRegion

    /**
     * function getChainFeatureListFromJson will read and return list of ChainFeature from json
     * response.
     *
     * @param response String json response from API
     * @param gymId    gym id set on every ChainFeature
     * @return Returns list of ChainFeature.
     */
    public static List<ChainFeature> getChainFeatureListFromJson(String response,
                                                                 String gymId) {
        List<ChainFeature> alChainFeatures = new ArrayList<>();
        try {
            JSONObject jsonResponse = JsonController.getNewJsonObject(response);

            // This accepts either a wrapper object with "chain_features" or the feature object
            // itself; without the key, the top-level keys are read as feature names.
            if (JsonController.doesJsonKeyExist(jsonResponse, CHAIN_FEATURES)) {
                jsonResponse = JsonController.getJsonObjectFromObject(jsonResponse, CHAIN_FEATURES);
            }

            // Each key becomes one feature, so the list order follows JSONObject key iteration
            // order, which is not guaranteed to match the source text.
            Iterator<String> featureNameIterator = jsonResponse.keys();
            while (featureNameIterator.hasNext()) {
                String featureName = featureNameIterator.next();
                // Values are read as strings, so numeric or boolean flags arrive in text form.
                String featureValue = JsonController.getStringFromJson(jsonResponse, featureName);

                ChainFeature chainFeature = new ChainFeature();
                chainFeature.setFeatureName(featureName);
                chainFeature.setFeatureValue(featureValue);
                chainFeature.setGymId(gymId);

                alChainFeatures.add(chainFeature);
            }

        } catch (JSONException exception) {
            FirebaseController.recordException(exception);
        }
        return alChainFeatures;
    }

    /**
     * Gives map from ChainFeature list
     * @param alChainFeatures list of ChainFeature
     * @return Map of featureName, featureValue
     */
    public static Map<String, String> getChainFeatureMapFromList(
            List<ChainFeature> alChainFeatures) {
        Map<String, String> mapChainFeatures = new HashMap<>();
        // A null or empty list gives an empty map, never null.
        if (alChainFeatures != null && !alChainFeatures.isEmpty()) {
            for (ChainFeature chainFeature : alChainFeatures) {
                // A duplicate feature name overwrites the earlier entry, so the last one in list
                // order wins.
                mapChainFeatures.put(chainFeature.getFeatureName(), chainFeature.getFeatureValue());
            }
        }
        return mapChainFeatures;
    }


}
