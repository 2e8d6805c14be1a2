/*
 * Full-screen image viewer: it inflates fragment_gallery and shows a bitmap passed in the
 * launching intent.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.GalleryAdapter;
import com.pririra.pmapacademic.setgets.GalleryDetails;

import java.util.List;

public class SingleViewActivity extends AppCompatActivity{
    private GalleryAdapter galleryAdapter;
    private List<GalleryDetails> gallerylist;
    private ImageView imageView;
    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.0f;
    private ZoomControls zoom;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gallery);
        imageView=findViewById(R.id.SingleView);
        // The caller must put the Bitmap as a Parcelable extra under gallery_image_name. If it is
        // absent, getParcelableExtra returns null and the view shows no image.
        imageView.setImageBitmap(getIntent().<Bitmap>getParcelableExtra("gallery_image_name"));
    }
}
