/*
 * Shows one image, whose path comes in through the fragment arguments, in a zoomable PhotoView
 * that Glide loads. newInstance stores the path under "image" and onCreate reads it back.
 * onCreateView inflates and binds the views, and onViewCreated attaches tap and click listeners
 * and starts the load. onDestroyView clears that load before unbinding, so the Glide target is the
 * state shared between starting the load and tearing it down.
 */
package com.pridevia.sportnews.fragments.ir;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends Fragment{

    @Bind(R.id.iv_content)
    public PhotoView imageView;

    @Bind(R.id.progressBar)
    public ProgressBar progressBar;

    @Bind(R.id.layout)
    public RelativeLayout layout;

    private String imagePath;

    private Target<GlideDrawable> target;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; with no arguments getArguments()
        // returns null and this line throws.
        imagePath = getArguments().getString("image");
    }

    public static GalleryFragment newInstance(String imagePath) {
        Bundle args = new Bundle();
        args.putString("image", imagePath);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.page_gallery, container,false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        imageView.setOnViewTapListener(new ViewTapListener(this));
        imageView.setOnClickListener(new PhotoClickListener(this));

        // SIZE_ORIGINAL on both axes makes Glide decode at the image's own size rather than the
        // view's, which keeps detail for zooming. The returned target is kept for clearing in
        // onDestroyView.
        target = Glide
                .with(App.getContext())
                .load(imagePath)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .listener(new ImageLoadListener(this))
                .into(imageView);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // target stays null if onViewCreated never ran. Clearing it before unbinding stops the
        // request from writing into a PhotoView the fragment no longer holds.
        if(target!=null){
            Glide.clear(target);
        }
        ButterKnife.unbind(this);
    }

    public String getImagePath() {
        return imagePath;
    }
}
