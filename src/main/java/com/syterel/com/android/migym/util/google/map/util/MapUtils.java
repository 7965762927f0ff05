package com.syterel.com.android.migym.util.google.map.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.application.MiGymApplication;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.google.map.model.InfoWindowModel;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.GoogleMapCustomInfoWindowBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for gym markers and info windows. The marker lookup map and icon cache are
 * static, so they are shared by every map in the process.
 */
public class MapUtils {

    private MapUtils() {
        throw new IllegalStateException("Map Utility class");
    }

    /**
     * Markers are keyed by exact LatLng. Two gyms at identical coordinates share one entry, and
     * the later marker replaces the earlier one. Entries are only ever added and never removed.
     */
    private static final Map<LatLng, Marker> markerMap = new HashMap();
    private static final String TEXT_DIRECTIONS = "Directions";

    /**
     * Asks the user for confirmation and then opens the location in a maps application.
     */
    static void directionsButtonClicked(String locationName, String locationLatitude, String locationLongitude, Context mContext) {
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int which) {
                // The geo URI keeps 0,0 as the map centre and puts the real point in the q query
                // as "lat,lng (name)". The name is concatenated without encoding.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + locationLatitude + "," + locationLongitude + " (" + locationName + ")");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                mapIntent.setData(gmmIntentUri);
                // Starting the activity only when something resolves the intent avoids an
                // ActivityNotFoundException on devices with no maps app. In that case the tap does
                // nothing.
                if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(mapIntent);
                }
            }

            @Override
            public void onNegativeClick(int which) {

            }

            @Override
            public void onNeutralClick(int which) {
            }
        };

        AlertDialogController directionsDialogController = new AlertDialogController(mContext, alertDialogListener);
        directionsDialogController.showAlertDialog(mContext.getString(R.string.dialog_locations_directions_title),
                mContext.getString(R.string.dialog_locations_directions_message),
                mContext.getResources().getString(R.string.ok),
                mContext.getResources().getString(R.string.cancel));
    }

    static View createInfoWindow(Marker marker, Context mContext, int titleColor, int titleBackgroundColor, boolean isDirections) {
        return getCustomInfoWindow(marker, mContext, titleColor, titleBackgroundColor, isDirections);
    }

    /**
     * Created lazily by initCache. getBitmapDescriptor assumes initCache has already run, so any
     * other entry point would hit a null cache.
     */
    static LruCache<String, BitmapDescriptor> cache;

    /**
     * Creates a {@link MiGymAsyncTask} to run it in background  thread.
     * <p>
     * Performs a GET to load the logo image of the gym.
     * Setup the MarkerOptions for the {@link GoogleMap} object with position, title and custom marker icon.
     * Create a {@link InfoWindowModel} required for the construction of the {@link GoogleMap.InfoWindowAdapter}
     */
    public static class SetupMarkerAndInfoWindowsFromUrl extends MiGymAsyncTask<String, Integer, String> {

        /**
         * The resource URL of the gym location
         */
        final String iconUrl;

        /**
         * The color code of the color, used to tint the marker icon.
         */
        final int textColor;

        /**
         * The color code of the background of the InfoWindow
         */
        final int backgroundColor;

        /**
         * {@link GoogleMap} object used to manipulate the map and its behaviors.
         */
        private final GoogleMap mMap;

        /**
         * {@link Gym} object containing the data of the selected gym.
         */
        private final Gym currentGym;

        /**
         * {@link Bitmap} object containing data of a marker icon tinted to the brand color
         */
        private Bitmap markerIcon;

        /**
         * WeakReference to the activity context
         */
        private final WeakReference<Context> context;

        /**
         * Creates a new instance of this class with all the required variables
         *
         * @param iconUrl         - The resource URL of the gym location
         * @param textColor       - The color code of the color, used to tint the marker icon.
         * @param backgroundColor - The color code of the background of the InfoWindow
         * @param mMap            - {@link GoogleMap} object used to manipulate the map and its behaviors.
         * @param currentGym      - {@link Gym} object containing the data of the selected gym.
         * @param context         - Activity context
         */
        public SetupMarkerAndInfoWindowsFromUrl(Gym currentGym, String iconUrl, int textColor, int backgroundColor, GoogleMap mMap, Context context) {
            super();
            this.currentGym = currentGym;
            this.iconUrl = iconUrl;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.mMap = mMap;
            this.context = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(String args) {
            try {

                // The application context is used for resource sizes, so the weak activity
                // reference is not needed on the background thread.
                Context mContext = MiGymApplication.getContext();
                int width = mContext.getResources().getDimensionPixelSize(R.dimen.margin_fifteen_from_web);
                int height = mContext.getResources().getDimensionPixelSize(R.dimen.margin_twenty_from_web);
                // Any failure, including an interrupt, leaves markerIcon null. onPostExecute then
                // falls back to the tinted default pin, because it passes a null iconUrl.
                markerIcon = ImageLoadingUtil.getBitmapImageFromUrl(mContext, iconUrl, width, height);
            } catch (InterruptedException e) {
                // Restore interrupted state...
                Thread.currentThread().interrupt();
                FirebaseController.recordException(e);
            } catch (Exception e) {
                FirebaseController.recordException(e);
            }

            // The result string is not used. onPostExecute reads markerIcon from the field
            // instead.
            return "0";
        }

        @Override
        protected void onPostExecute(String result) {
            Context mContext = context.get();
            // If the activity has been collected, no marker is added at all.
            if(mContext != null) {
                // The icon URL is passed as null so the call takes the drawing branch and cannot
                // start another download. Favourites are null, so a downloaded-icon failure always
                // falls back to the plain, non-favourite pin.
                setupMarkerAndInfoWindows(currentGym, markerIcon, mContext, textColor, backgroundColor, MiGymColorUtil.brandColor(), mMap, null, null, true);
            }
        }

        @Override
        protected void onBackgroundError(Exception e) {
        }

    }

    /**
     * Creates a new {@link BitmapDescriptor} object
     *
     * @param key    - The cache key
     * @param bitmap - The bitmap of the image used in the marker.
     * @return {@link BitmapDescriptor} - New Object
     */
    private static BitmapDescriptor getBitmapDescriptor(String key, @NonNull Bitmap bitmap) {
        // The key is supplied by the caller. setupMarkerAndInfoWindows uses the byte count, so any
        // two bitmaps of equal size share one descriptor.
        BitmapDescriptor b = cache.get(key);
        if (b == null) {
            b = BitmapDescriptorFactory.fromBitmap(bitmap);
            cache.put(key, b);
        }

        return b;
    }

    private static View getCustomInfoWindow(Marker marker, Context mContext, int titleColor, int titleBackgroundColor, boolean isDirections) {
        InfoWindowModel infoWindowModel = (InfoWindowModel) marker.getTag();

        // The cast requires an Activity context. An application context throws ClassCastException
        // here.
        GoogleMapCustomInfoWindowBinding mapCustomInfoWindowBinding = GoogleMapCustomInfoWindowBinding.inflate(((Activity) mContext).getLayoutInflater());
        LinearLayout contactUsContainer = mapCustomInfoWindowBinding.getRoot();

        mapCustomInfoWindowBinding.locationName.setTextColor(titleColor);
        mapCustomInfoWindowBinding.locationDirections.setTextColor(titleColor);
        mapCustomInfoWindowBinding.locationDirectionIcon.setColorFilter(titleColor);
        Drawable wrappedDrawable = Utilities.getDrawable(mContext, R.drawable.map_info_window_contact_page);
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(titleBackgroundColor, PorterDuff.Mode.SRC_IN);
        // SRC_IN keeps the drawable's shape but replaces its colours with titleBackgroundColor.
        wrappedDrawable.setColorFilter(porterDuffColorFilter);
        mapCustomInfoWindowBinding.mainBackground.setBackground(wrappedDrawable);

        // Without directions, both the row and its divider are hidden, so no empty gap is left.
        if (!isDirections) {
            mapCustomInfoWindowBinding.locationDirectionsLayout.setVisibility(View.GONE);
            mapCustomInfoWindowBinding.locationDividerView.setVisibility(View.GONE);
        } else {
            mapCustomInfoWindowBinding.locationDividerView.setBackgroundColor(titleColor);
        }

        if (infoWindowModel != null) {
            mapCustomInfoWindowBinding.locationName.setText(infoWindowModel.getLocationName());
            mapCustomInfoWindowBinding.locationDirections.setText(TEXT_DIRECTIONS);
            mapCustomInfoWindowBinding.locationDirectionIcon.setImageResource(R.drawable.generic_map_icon);
            mapCustomInfoWindowBinding.locationDirectionsLayout.setOnClickListener(v -> {
                //EMPTY FOR NOW
            });
        }

        return contactUsContainer;
    }

    /**
     * Creates a Bitmap Image tinted with the color passed in the parameter
     *
     * @param color  - The color to use to tint the marker
     * @param mcontext - Context to resolve resources
     * @param isFavorite - {@code true} if the gym is a favorite, {@code false} if not
     * @return {@link Bitmap} - The new Bitmap Image.
     */
    public static Bitmap getMarkerIconTintedWithBrandColor(int color, Context mcontext, boolean isFavorite) {
        Bitmap markerImage;

        if (isFavorite) {
            markerImage = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.generic_favorite_location_pin);
        } else {
            markerImage = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.generic_location_pin);
        }

        // A blank bitmap with the source's size and config is used because a bitmap decoded from
        // resources may be immutable and cannot be drawn onto directly.
        Bitmap sourceBitmap = Bitmap.createBitmap(markerImage.getWidth(), markerImage.getHeight(), markerImage.getConfig());
        Canvas canvas = new Canvas(sourceBitmap);
        Paint paint = new Paint();
        // SRC_ATOP paints the colour only where the pin has pixels, so transparent areas stay
        // transparent.
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(filter);
        canvas.drawBitmap(markerImage, 0, 0, paint);
        return sourceBitmap;
    }

    private static void initCache() {

        if (cache == null) {
            // Get max. available VM memory, exceeding this amount will throw an
            // OutOfMemory exception. Stored in kilobytes.
            final long maxMemory = Runtime.getRuntime().maxMemory() / 1024;

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = (int) (maxMemory / 8);

            // LruCache counts entries here, because sizeOf is not overridden. So cacheSize caps
            // the number of descriptors, not their kilobytes.
            cache = new LruCache<>(cacheSize);
        }
    }

    public static void setCenter(final Context context, final GoogleMap googleMap, final double lat, final double lon) {
        // The cast requires an Activity, because the camera move is posted to the UI thread.
        if (googleMap != null) {
            ((Activity) context).runOnUiThread(() -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16.0f)));
        }
    }

    /**
     * Moves the map to the latitude and longitude provided
     *
     * @param context         - Context activity context
     * @param googleMap       - Google Map object to move the camera
     * @param lat             - Latitude of the location
     * @param lon             - Longitude of the location
     * @param isAnnotation    - Flag for annotations
     */
    public static void setCenter(final Context context, final GoogleMap googleMap, final double lat, final double lon, boolean isAnnotation) {
        if (googleMap != null) {
            ((Activity) context).runOnUiThread(() -> {
                LatLng position = new LatLng(lat, lon);

                // The info window opens only if a marker was stored at exactly these coordinates.
                // A position that differs by any rounding finds nothing.
                if (!markerMap.isEmpty()) {
                    Marker marker = markerMap.get(position);
                    if (marker != null) {
                        marker.showInfoWindow();
                    }
                }

                // An annotation zooms to street level at 16. Otherwise the map zooms out to 7 for
                // a regional view.
                if (isAnnotation) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f));
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 7.0f));
                }
            });
        }
    }

    /**
     * 1. If the crest icon URL is retrieved, a {@link SetupMarkerAndInfoWindowsFromUrl} task loads the icon and calls this method again.
     * 2. Otherwise, if no marker icon is given, a {@link Bitmap} gets colored using the location pin and brand color.
     * 3. Creates a new {@link InfoWindowModel} object and sets the object's Longitude, Latitude, and locationName values.
     * 4. A Marker is added to the  {@link GoogleMap} that tethers the {@link LatLng} position, title and icon.
     * 5. Tag is assigned to the created marker.
     * 6. Sets up the info window adapter.
     * 7. If isDirections is true, then setup the InfoWindowClick listener
     *
     * @param currentGym                - The current gym
     * @param markerIcon                - Custom Marker icon provided by the gym
     * @param mContext                  - The context in view
     * @param titleColor                - The text color of the info window
     * @param titleBackgroundColor      - The background color of the info window
     * @param brandColor                - The brand color used to tint the default marker
     * @param mMap                      - Map object to setup
     * @param iconUrl                   - URL of the crest icon
     * @param favoriteLocations         - List of IDs of the favorite gyms
     * @param isDirections              - Flag for directions
     */
    public static void setupMarkerAndInfoWindows(Gym currentGym, Bitmap markerIcon, Context mContext, int titleColor, int titleBackgroundColor, int brandColor, GoogleMap mMap, String iconUrl, List<String> favoriteLocations, boolean isDirections) {
        // The cache must exist before getBitmapDescriptor runs below.
        initCache();

        // Besides empty values, the literal text "Null" in any case counts as no URL. The null
        // check inside is redundant once isEmpty has passed.
        if(!TextUtils.isEmpty(iconUrl) && (iconUrl == null || !iconUrl.equalsIgnoreCase("Null"))) { //The String Null is handled if the database has a string null in that field

            // The marker is added later, asynchronously, so nothing is on the map when this
            // returns.
            new SetupMarkerAndInfoWindowsFromUrl(currentGym, iconUrl, titleColor, titleBackgroundColor, mMap, mContext).execute();

        } else {
            Bitmap markerIconImage = markerIcon;
            if (markerIcon == null) {
                // Favourites are matched by exact gym ID string. A null list means every gym gets
                // the plain pin.
                if (favoriteLocations != null && favoriteLocations.contains(currentGym.getId())) {
                    markerIconImage = getMarkerIconTintedWithBrandColor(brandColor, mContext, true);
                } else {
                markerIconImage = getMarkerIconTintedWithBrandColor(brandColor, mContext, false);
                }
            }
            

            String locationNameParam = currentGym.getName();
            // Coordinates are turned into strings for the model and then parsed back. A
            // non-numeric value from getLatitude would throw NumberFormatException below.
            String locationLatitudeParam = "" + currentGym.getLatitude();
            String locationLongitudeParam = "" + currentGym.getLongitude();

            InfoWindowModel infoWindowModel = new InfoWindowModel();
            infoWindowModel.setLocationLatitude(locationLatitudeParam);
            infoWindowModel.setLocationLongitude(locationLongitudeParam);
            infoWindowModel.setLocationName(locationNameParam);
            infoWindowModel.setGymId(currentGym.getId());

            LatLng position = new LatLng(Double.parseDouble(locationLatitudeParam), Double.parseDouble(locationLongitudeParam));
            // The key is the pixel byte count only. For example, a 40×60 ARGB_8888 pin is "9600",
            // so favourite and plain pins of equal size, or different brand tints, reuse whichever
            // descriptor was cached first.
            String key = "" + markerIconImage.getByteCount();

            BitmapDescriptor icon = getBitmapDescriptor(key, markerIconImage);

            // addMarker may return null, in which case the marker is neither tagged nor tracked.
            Marker marker = mMap.addMarker(new MarkerOptions().position(position).title(locationNameParam).icon(icon));

            if (marker != null) {
                marker.setTag(infoWindowModel);
                markerMap.put(position, marker);
            }

            // The adapter is per map, so each call replaces the previous one. The last call's
            // colours and directions flag apply to every marker.
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return MapUtils.createInfoWindow(marker, mContext, titleColor, titleBackgroundColor, isDirections);
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // Returning null here lets getInfoWindow supply the whole window frame.
                    return null;
                }
            });

            if (isDirections) {
                // Like the adapter, this listener is per map and is replaced by the last call that
                // passes true. A later call with false does not remove it.
                mMap.setOnInfoWindowClickListener(marker1 -> {

                    InfoWindowModel infoWindowModel1 = (InfoWindowModel) marker1.getTag();

                    if (infoWindowModel1 != null) {

                        directionsButtonClicked(infoWindowModel1.getLocationName(),
                                infoWindowModel1.getLocationLatitude(),
                                infoWindowModel1.getLocationLongitude(),
                                mContext);
                    }
                });
            }
        }
    }
}
