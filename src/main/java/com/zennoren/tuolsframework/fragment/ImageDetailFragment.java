package com.zennoren.tuolsframework.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.tuolsframework.R;

/**
 * One image of ImagePagerActivity, loaded from its "url" argument, with a progress view while it
 * loads.
 */
public class ImageDetailFragment extends Fragment {
    View progressView;
    Attacher attacher;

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
        ImageLoader.getInstance().displayImage(getArguments().getString("url"), image, new ImageDetailFragment$2(this));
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

        void update() {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.requestLayout();
        }
    }
}
