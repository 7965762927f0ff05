package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Membership card barcodes: the ZXing format for the chain's barcode_type, the characters that
 * format can hold, and the barcode image.
 */
public class BarcodeUtil {

    private static final String DIGITS = "[0-9]+";
    private static final String CODE_39_CHARACTERS = "[0-9A-Z \\-.$/+%]+";
    /**
     * The whole text must match: either start and stop letters A-D around the body, e.g. "A123B",
     * or the body alone, e.g. "12-34".
     */
    private static final String CODABAR_CHARACTERS = "([A-D][0-9\\-$:/.+]*[A-D]|[0-9\\-$:/.+]+)";
    /**
     * Printable ASCII, space to "~" only; tabs, newlines and accented letters fail.
     */
    private static final String ASCII_CHARACTERS = "[\\x20-\\x7E]+";

    private static final String INVALID_NUMBER = "Please enter a valid membership number.";

    private BarcodeUtil() {
        throw new IllegalStateException("BarcodeUtil Utility class");
    }

    /**
     * Maps the chain's barcode_type to a ZXing format, ignoring case, spaces, "-" and "_"
     * (e.g. "code128", "CODE_39", "qrCode", "upcA", "pdf417"). An empty or unknown type gives
     * CODE_128.
     */
    public static BarcodeFormat getBarcodeFormat(String barcodeType) {
        // Locale.ENGLISH keeps the lowercasing independent of the device language. For example,
        // "Code-39" becomes "code39" and "ITF_14" becomes "itf14".
        String type = barcodeType == null ? "" : barcodeType.toLowerCase(Locale.ENGLISH).replaceAll("[\\s_\\-]", "");
        switch (type) {
            case "code39":
                return BarcodeFormat.CODE_39;
            case "code93":
                return BarcodeFormat.CODE_93;
            case "codabar":
                return BarcodeFormat.CODABAR;
            case "ean8":
                return BarcodeFormat.EAN_8;
            case "ean13":
                return BarcodeFormat.EAN_13;
            case "itf":
            case "itf14":
                return BarcodeFormat.ITF;
            case "upca":
                return BarcodeFormat.UPC_A;
            case "upce":
                return BarcodeFormat.UPC_E;
            case "pdf417":
                return BarcodeFormat.PDF_417;
            case "qr":
            case "qrcode":
                return BarcodeFormat.QR_CODE;
            case "aztec":
                return BarcodeFormat.AZTEC;
            case "datamatrix":
                return BarcodeFormat.DATA_MATRIX;
            default:
                return BarcodeFormat.CODE_128;
        }
    }

    /**
     * @return true when every character of the barcode can be written in the chain's format
     */
    public static boolean isValidBarcodeCharacter(GymConfig gymConfig, String barcode) {
        // Null or empty text is invalid for every format, the 2D ones included.
        if (barcode == null || barcode.isEmpty()) {
            return false;
        }
        // The gym config must not be null.
        switch (getBarcodeFormat(gymConfig.getBarcodeType())) {
            case CODE_39:
                return barcode.matches(CODE_39_CHARACTERS);
            case CODABAR:
                return barcode.matches(CODABAR_CHARACTERS);
            case EAN_8:
            case EAN_13:
            case ITF:
            case UPC_A:
            case UPC_E:
                // Only the characters are checked, not the length or the check digit. ZXing can
                // still reject a number that passes here when it is encoded.
                return barcode.matches(DIGITS);
            case CODE_93:
            case CODE_128:
                return barcode.matches(ASCII_CHARACTERS);
            default:
                // The 2D formats hold any text.
                return true;
        }
    }

    /**
     * @return the message telling which characters the chain's barcode format accepts
     */
    public static String getBarcodeFormatErrorMessage(GymConfig gymConfig) {
        switch (getBarcodeFormat(gymConfig.getBarcodeType())) {
            case CODE_39:
                return INVALID_NUMBER + " Only letters A-Z, digits 0-9, spaces and - . $ / + % are allowed.";
            case CODABAR:
                return INVALID_NUMBER + " Only digits 0-9 and - $ : / . + are allowed.";
            case EAN_8:
            case EAN_13:
            case ITF:
            case UPC_A:
            case UPC_E:
                return INVALID_NUMBER + " Only digits 0-9 are allowed.";
            // Code 93, Code 128 and the 2D formats get the plain message with no list of
            // characters.
            default:
                return INVALID_NUMBER;
        }
    }

    /**
     * @return true for letters and digits only, e.g. "AB123"
     */
    public static boolean isAlpha(String text) {
        // ASCII letters and digits only; empty text fails because the pattern needs at least one
        // character.
        return text != null && text.matches("[a-zA-Z0-9]+");
    }

    /**
     * The Chicago Athletic Clubs rule: letters, digits and "-", e.g. "CAC-1234".
     */
    public static boolean isAlphaCAC(String text) {
        // Empty text fails; "-" may stand anywhere, even first or last.
        return text != null && text.matches("[a-zA-Z0-9\\-]+");
    }

    /**
     * @return true when one of the gym's saved membership cards can be written in the chain's format
     */
    public static boolean isAnyValidBarcodeExist(Context context, GymConfig gymConfig, Gym gym) {
        // The gym must not be null. A null list from the repository is treated as having no cards.
        List<MembershipCard> membershipCards = MiGymRepository.getInstance(context).getAllMembershipCards(gym.getId());
        if (membershipCards != null) {
            for (MembershipCard membershipCard : membershipCards) {
                // Card numbers are uppercased before the check, so a lowercase number still passes
                // Code 39.
                if (isValidBarcodeCharacter(gymConfig, membershipCard.getMembershipCardNumber().toUpperCase(Locale.getDefault()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws the barcode black on white.
     *
     * @return the image, or null for null contents
     * @throws WriterException          if ZXing cannot encode the contents
     * @throws IllegalArgumentException if the contents break the format's rules (e.g. a checksum)
     */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Text that is not ASCII is written as UTF-8 bytes in the formats that take a character
        // set.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Width and height are minimum sizes; ZXing can return a larger matrix, so the bitmap
        // takes the matrix's own size.
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height, hints);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Pixels are stored row by row: (x, y) is at y * width + x. For example, (5, 2) in a
        // 300-wide matrix is at index 605.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
