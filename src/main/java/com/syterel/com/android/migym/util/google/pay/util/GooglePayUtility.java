/*
 * Static helpers for the Google Pay card: they build a loyalty wallet object for a member's
 * barcode, open the save link for a server token, and recolour the save button. The wallet object
 * takes issuer, program and barcode settings from GymConfig, and the id, address and coordinates
 * from Gym. It also takes phone numbers from MiGymRepository and turns the website, each phone and
 * the map location into link entries. saveCardToAndroidPay expects the JWTModel that
 * GenerateJwtService passes to its observers.
 */
package com.syterel.com.android.migym.util.google.pay.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageButton;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.Phone;
import com.syterel.com.android.migym.util.google.pay.model.JWTModel;
import com.syterel.com.android.migym.util.vector.VectorChild;
import com.syterel.com.migym.memberme.R;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.UriData;

import java.util.ArrayList;
import java.util.List;

public class GooglePayUtility {

    /**
     * The token is appended directly after this path to form the link that the intent opens.
     */
    private static final String DEFAULT_ANDROID_PAY_URL = "https://www.android.com/payapp/savetoandroidpay/";
    public static final int GOOGLE_PAY_REQUEST_CODE = 9947;

    /**
     * Throwing here blocks instantiation even through reflection, since only the static members
     * are meant to be used.
     */
    private GooglePayUtility() {
        throw new IllegalStateException("GooglePay Utility class");
    }

    public static LoyaltyWalletObject getLoyaltyObjectForSelectedBarcode(Context context, String alternateBarcode, String barcode,
                                                                         String accountName, Gym gym, GymConfig gymConfig) {

        String loyaltyIssuerId = gymConfig.getLoyaltyIssuerId();

        String barcodeType = gymConfig.getBarcodeType().toLowerCase();
        String loyaltyProgramName = gymConfig.getLoyaltyProgramName();
        String loyaltyIssuerName = gymConfig.getLoyaltyIssuerName();

        String loyaltyClassId = gymConfig.getLoyaltyClassId();
        // Combined with the issuer id below. For example, issuer "I", gym id 12 and barcode "ABC"
        // give the object id "I.12_ABC".
        String loyaltyObjectId = gym.getId() + "_" + barcode;
        // Concatenation turns the coordinates into text, which the check further down compares
        // with "0.0".
        String gymLatitude = "" + gym.getLatitude();
        String gymLongitude = "" + gym.getLongitude();
        String gymAddress = gym.getName();
        String address = gym.getAddress();
        // Each part is appended only when it is non-null, non-empty and not the text "Null" in any
        // letter case. For example, name "Gym", address "null", city "Town", empty state and zip
        // "123" give "Gym, Town 123".
        if (address != null && !"Null".equalsIgnoreCase(address.trim()) && !address.isEmpty()) {
            gymAddress = gymAddress + ", " + address;
        }
        String city = gym.getCity();
        if (city != null && !"Null".equalsIgnoreCase(city.trim()) && !city.isEmpty()) {
            gymAddress = gymAddress + ", " + city;
        }
        String state = gym.getState();
        if (state != null && !"Null".equalsIgnoreCase(state.trim()) && !state.isEmpty()) {
            gymAddress = gymAddress + ", " + state;
        }
        String zip = gym.getZip();
        if (zip != null && !"Null".equalsIgnoreCase(zip.trim()) && !zip.isEmpty()) {
            gymAddress = gymAddress + " " + zip;
        }

        List<UriData> uriData = new ArrayList<>();

        String websiteUrl = gym.getWebsiteUrl();
        if (websiteUrl != null && !websiteUrl.isEmpty() && !"Null".equalsIgnoreCase(websiteUrl.trim())) {
            uriData.add(new UriData(websiteUrl, "Website"));
        }
        MiGymRepository miGymRepository = MiGymRepository.getInstance(context);
        List<Phone> phoneList = miGymRepository.getAllPhoneNumbers(gym.getId());
        if (phoneList != null && phoneList.size() > 0) {
            for (int j = 0; j < phoneList.size(); j++) {
                Phone phone = phoneList.get(j);
                String phoneExtension = phone.getExtension();
                // Concatenating "" turns a null department or number into the text "null" instead
                // of leaving it null.
                String type = phone.getDepartmentName() + "";
                String phoneNumber = phone.getPhoneNumber() + "";
                // A comma in the number replaces any separate extension with the part after the
                // comma. For example, "555-1234,22" becomes "555-1234 <phone_extension text> 22"
                // and then "tel:555-1234 <phone_extension text> 22".
                if (!phoneExtension.trim().isEmpty() || phoneNumber.contains(",")) {
                    if (phoneNumber.contains(",")) {
                        // A limit of -1 keeps trailing empty parts, so "555," still splits into
                        // two elements and phones[1] exists.
                        String[] phones = phoneNumber.split(",", -1);
                        phoneNumber = phones[0];
                        phoneExtension = phones[1];
                    }
                    phoneNumber = phoneNumber + " " + context.getResources().getString(R.string.phone_extension) + " " + phoneExtension;
                }

                phoneNumber = "tel:" + phoneNumber;
                uriData.add(new UriData(phoneNumber, type));
            }
        }
        if (!gymLatitude.equals("0.0") && !gymLongitude.equals("0.0")) {
            gymLatitude = "http://maps.google.com/?q=" + gymLatitude;
            gymLongitude = gymLatitude + "," + gymLongitude;


            // gymAddress always starts from the gym name, and "Location" is used as the label only
            // when that text is empty.
            if (gymAddress != null && !gymAddress.isEmpty()) {
                uriData.add(new UriData(gymLongitude, gymAddress));
            } else {
                uriData.add(new UriData(gymLongitude, "Location"));
            }
        }

        String fullLoyaltyClassId = loyaltyIssuerId + "." + loyaltyClassId;
        String fullLoyaltyObjectId = loyaltyIssuerId + "." + loyaltyObjectId;


        // The links keep the order in which they were added: website, then each phone, then the
        // map.
        return LoyaltyWalletObject.newBuilder()
                .setClassId(fullLoyaltyClassId)
                .setId(fullLoyaltyObjectId)
                .setState(1)
                .setAccountName(accountName)
                .setIssuerName(loyaltyIssuerName)
                .setProgramName(loyaltyProgramName)
                .setBarcodeType(barcodeType)
                .setBarcodeValue(barcode)
                .addLinksModuleDataUris(uriData)
                .setBarcodeAlternateText(alternateBarcode)
                .build();
    }

    /**
     * The argument is cast straight to JWTModel. Nothing opens when the token is null or empty, as
     * after an error reply or a parse failure.
     */
    public static void saveCardToAndroidPay(Object googlePayJwtModel, Context context) {

        JWTModel jwtModel = (JWTModel) googlePayJwtModel;
        String generatedGooglePayJwt = jwtModel.getGeneratedJwt();

        if (generatedGooglePayJwt != null && !generatedGooglePayJwt.isEmpty()) {
            Uri parse = Uri.parse(DEFAULT_ANDROID_PAY_URL + generatedGooglePayJwt);
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            context.startActivity(intent);
        }
    }

    /**
     * The background colour is always set, but the vector paths are recoloured only on API 21 and
     * above.
     */
    public static void setupGooglePayButton(Context context, ImageButton imageButton,
                                            int gymBackgroundColor, int gymTextColor) {
        imageButton.setBackgroundColor(gymBackgroundColor);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                VectorChild vectorChild = new VectorChild(context, R.drawable.save_to_googlepay_button_content, imageButton);
                // The divider takes the colour as a stroke, while the lettering paths take it as a
                // fill.
                VectorChild.VectorPath path = vectorChild.findPathByName("path_divider");
                path.setStrokeColor(gymTextColor);
                path = vectorChild.findPathByName("path_save_to_phone");
                path.setFillColor(gymTextColor);
                path = vectorChild.findPathByName("path_p");
                path.setFillColor(gymTextColor);
                path = vectorChild.findPathByName("path_a");
                path.setFillColor(gymTextColor);
                path = vectorChild.findPathByName("path_y");
                path.setFillColor(gymTextColor);
            }
        } catch (Exception exception) {
            // The button keeps its default look if the vector paths cannot be recoloured.
        }
    }

}
