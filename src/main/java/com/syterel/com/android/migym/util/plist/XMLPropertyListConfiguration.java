package com.syterel.com.android.migym.util.plist;

import android.content.Context;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the Config.plist asset, an Apple property list whose top-level dict holds string,
 * integer and true/false values, into the shared GymConfig.
 * <p>
 * "selectApp" tells which app the build is ("AggregateApp" or the chain's name) and
 * "currentChainName" the chain's name as the API knows it. The color, logo and Google Pay keys
 * are the defaults StartUpManager falls back to when the chain features lack them. Every boolean
 * and string value is also kept by key in the chain feature maps of GymConfig, where
 * Utilities.getBoolean and Utilities.getString look when the server's value is unusable.
 */
public class XMLPropertyListConfiguration {

    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private XMLPropertyListConfiguration() {
    }

    /**
     * Reads the plist asset into GymConfig. A missing or malformed asset is recorded and leaves
     * GymConfig as it was.
     *
     * @param context context whose assets hold Config.plist
     */
    public static void readPlist(Context context) {
        try (InputStream inputStream = context.getAssets().open(GymConstants.CONFIG_PLIST)) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(inputStream).getDocumentElement();
            // The root element is <plist>, and its first child element must be the top-level dict.
            // Any other shape leaves GymConfig unchanged.
            Element dict = firstChildElement(root);
            if (dict == null || !"dict".equals(dict.getTagName())) {
                return;
            }
            applyToGymConfig(readDict(dict), GymConfig.getInstance());
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * Key and value elements alternate in a plist dict. Values other than string, integer, true
     * and false are skipped.
     */
    private static Map<String, Object> readDict(Element dict) {
        // A LinkedHashMap keeps the file's order. A repeated key keeps its first position but
        // takes the last value.
        Map<String, Object> values = new LinkedHashMap<>();
        String key = null;
        NodeList children = dict.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // Whitespace text and XML comments between the elements are skipped.
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element element = (Element) node;
            String tag = element.getTagName();
            if ("key".equals(tag)) {
                key = element.getTextContent().trim();
            } else if (key != null) {
                if ("string".equals(tag)) {
                    values.put(key, element.getTextContent().trim());
                } else if ("integer".equals(tag)) {
                    // Text that is not an int, or is outside the int range, throws
                    // NumberFormatException. readPlist catches it, and nothing from the file is
                    // applied.
                    values.put(key, Integer.parseInt(element.getTextContent().trim()));
                } else if ("true".equals(tag)) {
                    values.put(key, Boolean.TRUE);
                } else if ("false".equals(tag)) {
                    values.put(key, Boolean.FALSE);
                }
                // Unsupported value types such as array, dict, real or date still use up their
                // key.
                key = null;
            }
        }
        return values;
    }

    private static void applyToGymConfig(Map<String, Object> values, GymConfig gymConfig) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Integers go only to the named setters below and never to the feature maps.
            if (entry.getValue() instanceof Boolean) {
                gymConfig.getChainFeaturesMap().put(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof String) {
                gymConfig.getChainFeaturesStringMap().put(entry.getKey(), (String) entry.getValue());
            }
        }

        // An absent key sets null, or 0 for integers, and overwrites what GymConfig held before.
        gymConfig.setSelectApp(getString(values, "selectApp"));
        gymConfig.currentChainName(getString(values, "currentChainName"));
        gymConfig.setBackgroundColor(getString(values, "background_color"));
        gymConfig.setBrandColorFromPlist(getString(values, "brand_color"));
        gymConfig.setBrandColorRed(getInt(values, "brand_color_red"));
        gymConfig.setBrandColorGreen(getInt(values, "brand_color_green"));
        gymConfig.setBrandColorBlue(getInt(values, "brand_color_blue"));
        gymConfig.setLogoTileURLFromPlist(getString(values, "logo_tile_image_url"));
        gymConfig.setLoyaltyClassIdFromPlist(getString(values, "android_pay_loyalty_class_id"));
        gymConfig.setLoyaltyProgramNameFromPlist(getString(values, "android_pay_program_name"));
        gymConfig.setLoyaltyIssuerNameFromPlist(getString(values, "android_pay_issuer_name"));
        gymConfig.setLoyaltyIssuerIdFromPlist(getString(values, "android_pay_issuer_id"));
    }

    /**
     * @return the string value of the key, or null when it is absent or not a string
     */
    private static String getString(Map<String, Object> values, String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * @return the integer value of the key, or 0 when it is absent or not an integer
     */
    private static int getInt(Map<String, Object> values, String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    private static Element firstChildElement(Element parent) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                return (Element) children.item(i);
            }
        }
        return null;
    }
}
