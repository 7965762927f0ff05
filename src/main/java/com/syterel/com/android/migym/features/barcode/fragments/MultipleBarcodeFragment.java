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

import com.syterel.com.migym.memberme.databinding.FragmentMultipleBarcodeBinding;

/**
 * Shows one barcode image with its id text; the values come only from the two-argument
 * constructor.
 */
public class MultipleBarcodeFragment extends Fragment {
    private Bitmap barcodeImage;
    private String barcodeId;

    public MultipleBarcodeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so barcodeImage and barcodeId survive configuration changes; the system
        // recreates the fragment through the empty constructor, leaving both null.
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
    }
}
