/*
 * Shows one image of a pager page. newInstance stores the URL in the fragment's arguments, and
 * onCreateView inflates the layout and hands the URL to ImageLoader with a LoadingListener. The
 * listener shows the progress view while the image loads and hides it when loading completes or
 * fails. On start and on completion it asks the Attacher to fit the image again. The listener
 * reads progressView and attacher from the fragment, so onCreateView sets both before it calls
 * displayImage.
 */
package com.zennoren.tuolsframework.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zennoren.tuolsframework.R;

/**
 * One image of ImagePagerActivity, loaded from its "url" argument, with a progress view while it
 * loads.
 */
public class ImageDetailFragment extends Fragment {
    View progressView;
    Attacher attacher;

    /**
     * The URL goes in the arguments bundle, not a field, because Android restores arguments when
     * it recreates the fragment.
     */
    public static ImageDetailFragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_detail, container, false);
        progressView = view.findViewById(R.id.loading);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        attacher = new Attacher(image);
        ImageLoader.getInstance().displayImage(getArguments().getString("url"), image, new LoadingListener(this));
        return view;
    }

    /**
     * Keeps the image fitted in its view as it changes.
     */
    static class Attacher {
        private final ImageView view;

        Attacher(ImageView view) {
            this.view = view;
        }

        /**
         * FIT_CENTER scales the whole image to fit inside the view and keeps its aspect ratio.
         * requestLayout measures the view again for the drawable it now holds.
         */
        void update() {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.requestLayout();
        }
    }

    /**
     * A static class holds no hidden outer reference, so it reaches the fragment only through
     * outerFragment.
     */
    static class LoadingListener extends SimpleImageLoadingListener {
        final ImageDetailFragment outerFragment;

        LoadingListener(ImageDetailFragment fragment)
        {
            super();
            outerFragment = fragment;
        }

        @Override
        public void onLoadingComplete(String s, View v, Bitmap bitmap)
        {
            super.onLoadingComplete(s, v, bitmap);
            outerFragment.progressView.setVisibility(View.GONE);
            outerFragment.attacher.update();
        }

        @Override
        public void onLoadingFailed(String s, View v, FailReason failReason)
        {
            super.onLoadingFailed(s, v, failReason);
            Toast.makeText(outerFragment.getActivity(), null, Toast.LENGTH_SHORT).show();
            // The progress view is hidden on failure as well as on success, so it does not stay on
            // screen.
            outerFragment.progressView.setVisibility(View.GONE);
        }

        @Override
        public void onLoadingStarted(String s, View v)
        {
            super.onLoadingStarted(s, v);
            outerFragment.attacher.update();
            outerFragment.progressView.setVisibility(View.VISIBLE);
        }
    }
}
