/*
 * Layers a transparent, full-size frame over the map view and reports each touch press and release
 * to a registered listener, while still handing every event on to the map. onCreateView builds the
 * map view through the superclass and then adds the wrapper as its last child, so the wrapper sits
 * on top of it. The wrapper reads the enclosing fragment's listener field each time a touch
 * arrives, so setListener works whether it is called before or after the view exists.
 */
package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.SupportMapFragment;

public class GoogleMapWithScrollFix extends SupportMapFragment {
    /**
     * Null until setListener is called; while null, touches reach the map without any
     * notification.
     */
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        View layout = super.onCreateView(layoutInflater, viewGroup, savedInstance);
        // Uses getActivity, so the fragment must be attached when the view is created.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        // Transparent so the overlay does not hide the map it covers.
        frameLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only press and release notify the listener; move events never do, so a drag produces
            // two callbacks, not one per movement.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP: {
                    if (mListener != null) {
                        mListener.onTouch();
                    }
                    break;
                }
            }
            // Always delegates and returns the superclass result, so the map still receives and
            // handles every gesture.
            return super.dispatchTouchEvent(event);
        }
    }

    public interface OnTouchListener {
        public void onTouch();
    }

    public void setListener(OnTouchListener listener) {
        this.mListener = listener;
    }

}
