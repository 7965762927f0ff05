package com.syterel.com.android.migym.features.barcode.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.WriterException;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.app.BarcodeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.migym.memberme.databinding.FragmentMultipleBarcodeBinding;

/**
 * Shows one barcode image with its id text; the values come from the two-argument constructor,
 * and the id also from the arguments when the system recreates the page.
 */
public class MultipleBarcodeFragment extends Fragment {
    private static final String ARG_BARCODE_ID = "barcodeId";
    private Bitmap barcodeImage;
    private String barcodeId;

    public MultipleBarcodeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so barcodeImage and barcodeId survive configuration changes. After the process
        // ends, the system recreates the fragment through the empty constructor, leaving both
        // null until onCreateView reads the id from the arguments.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // No container means the fragment is not placed in a view, so no view is inflated.
        if(container == null) {
            return null;
        }
        FragmentMultipleBarcodeBinding mBarcodeBinding = FragmentMultipleBarcodeBinding
                .inflate(getLayoutInflater());
        LinearLayout rootView = mBarcodeBinding.getRoot();
        if (barcodeImage == null && getArguments() != null) {
            // The image is drawn again from the id, as MultipleBarcodeActivity draws it.
            barcodeId = getArguments().getString(ARG_BARCODE_ID);
            try {
                barcodeImage = BarcodeUtil.encodeAsBitmap(barcodeId,
                        BarcodeUtil.getBarcodeFormat(GymConfig.getInstance().getBarcodeType()),
                        getResources().getDisplayMetrics().widthPixels - 100, 300);
            } catch (WriterException e) {
                FirebaseController.recordException(e);
            }
        }
        // sets the BarcodeView image
        ImageView imageBarcodeView = mBarcodeBinding.imageBarcodeView;
        // A null bitmap or id just leaves the image or text empty.
        imageBarcodeView.setImageBitmap(barcodeImage);
        // sets the BarcodeId text
        TextView textBarcodeId = mBarcodeBinding.barcodeText;
        textBarcodeId.setText(barcodeId);
        return rootView;
    }

    public MultipleBarcodeFragment(Bitmap barcodeImage, String barcodeId){
        this.barcodeImage = barcodeImage;
        this.barcodeId = barcodeId;
        // Only the id goes in the arguments: a barcode image is too large for saved state.
        Bundle arguments = new Bundle();
        arguments.putString(ARG_BARCODE_ID, barcodeId);
        setArguments(arguments);
    }
}
