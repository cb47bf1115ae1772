/*
 * Shows one zoomable image whose URL arrives in the fragment arguments. newInstance stores the URL
 * under the key image, and onCreate reads it back. onCreateView inflates the layout and binds the
 * views. onViewCreated attaches the tap and click listeners, then starts the load chain into the
 * bound PhotoView and keeps its result. onDestroyView passes that result to h_2.a before
 * unbinding.
 */
package com.pridevia.news.fragments.ir;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.bumptech.glide.h_2;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends Fragment {
    @Bind(R.id.imageView)
    public PhotoView imageView;
    @Bind(R.id.progressBar)
    public ProgressBar progressBar;
    @Bind(R.id.layout)
    public RelativeLayout layout;
    private String imageUrl;
    /**
     * Set in onViewCreated from the chain that ends in a(imageView). It stays null if the view was
     * never created, which is why onDestroyView checks it.
     */
    private com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> imageTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("image");
    }

    public static GalleryFragment newInstance(String image) {
        Bundle args = new Bundle();
        args.putString("image", image);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setOnViewTapListener(new PhotoTapListener(this));
        imageView.setOnClickListener(new PhotoClickListener(this));
        // This must run after ButterKnife.bind, because the chain ends by passing the bound
        // imageView. Both size arguments are Integer.MIN_VALUE.
        imageTarget = h_2.b(App2.getContext()).a(imageUrl)
                .a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .a(new GlideLoadListener(this)).a(imageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (imageTarget != null)
            h_2.a(imageTarget);
        ButterKnife.unbind(this);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
